/*
 * Takes the change-password screen through a local failure, a server rejection and a success. A
 * five-character old password with mismatched new ones shows the old-password error and a mismatch
 * toast. A wrong old password brings the server's message. The right one updates the stored user
 * on the test server, closes the screen and leaves the user logged in.
 */
package com.garvitro.keyrush.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.databinding.ActivityChangePasswordBinding;
import com.garvitro.keyrush.user.model.LoginModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordActivityTest extends AppTest {

    @Test
    public void changesThePasswordOfTheSavedUserAndGoesBack() {
        UserManager.getInstance().saveLoginModel(new Gson().fromJson(
                "{\"user_id\":\"1\",\"user_email\":\"user@example.com\"}", LoginModel.class));
        UserManager.getInstance().saveLoginLoginType("1");
        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        ActivityChangePasswordBinding views = screen.dataBinding;

        views.etOldPassword.setText("12345");
        views.etNewPassword.setText("newpass1");
        views.etReEnterNewPassword.setText("newpass2");
        views.tvReset.performClick();
        assertEquals(View.VISIBLE, views.tvErrorOldPassword.getVisibility());
        assertEquals(View.GONE, views.tvErrorNewPassword.getVisibility());
        // The mismatch toast is shown at once with no wait, while newpass1 is long enough to keep
        // its own error hidden.
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());

        // Resetting makes the next toast checked the server's reply rather than the mismatch
        // message still on record.
        ShadowToast.reset();
        views.etOldPassword.setText("wrong12");
        views.etReEnterNewPassword.setText("newpass1");
        views.tvReset.performClick();
        assertEquals("The old password is wrong", awaitToast());

        views.etOldPassword.setText("secret123");
        views.tvReset.performClick();
        idleUntil(screen::isFinishing);
        JsonObject user = server.getData().getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("newpass1", user.get("password").getAsString());
        // The saved model is the one the server returned.
        assertEquals("Sample User", UserManager.getInstance().getLoginModel().getUserName());
        assertTrue(UserManager.getInstance().isLogin());
    }
}
