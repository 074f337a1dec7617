/*
 * Repeats one logout per login type, using the same saved user each time. Each pass checks that
 * the logout row shows and that answering No closes the sheet and keeps the user. It then checks
 * that confirming logs the user out, resets the saved type to "1", swaps the logout row for the
 * login row, hides account settings and logs an event carrying the user's email. A Facebook access
 * token set before the loop must be gone after all three passes.
 */
package com.garvitro.keyrush.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.R;
import com.garvitro.keyrush.databinding.ActivityMainBinding;
import com.garvitro.keyrush.settings.MainActivity;
import com.garvitro.keyrush.user.model.LoginModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/** Logout from the main settings screen (settings.MainActivity) for each login type. */
public class LogoutTest extends AppTest {

    @Test
    public void logoutClearsTheUserOfEveryLoginType() {
        FacebookActivity.setAccount("fb-1", "Faye", "Book", "faye@example.com");
        AccessToken.setCurrentAccessToken(new AccessToken("token", "fb-1", Collections.singletonList("email")));
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        // The user and type are saved again on every pass, because the previous pass's logout
        // cleared them.
        for (String type : new String[]{"1", "2", "3"}) {
            UserManager.getInstance().saveLoginModel(new Gson().fromJson(
                    "{\"user_id\":\"9\",\"user_email\":\"a@example.com\"}", LoginModel.class));
            UserManager.getInstance().saveLoginLoginType(type);
            ActivityMainBinding views = open(MainActivity.class).dataBinding;
            assertEquals(View.VISIBLE, views.llLogout.getVisibility());
            assertEquals(View.GONE, views.llLogin.getVisibility());

            // "No" closes the sheet and keeps the user.
            views.llLogout.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.tvNo).performClick();
            assertFalse(sheet.isShowing());
            assertTrue(UserManager.getInstance().isLogin());

            // The list is emptied just before confirming, so index 0 below is this pass's logout
            // event.
            events.clear();
            views.llLogout.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvLogout).performClick();
            idleUntil(() -> !UserManager.getInstance().isLogin());
            assertEquals("type " + type, "1", UserManager.getInstance().getLoginType());
            assertEquals(View.VISIBLE, views.llLogin.getVisibility());
            assertEquals(View.GONE, views.llLogout.getVisibility());
            assertEquals(View.GONE, views.llAccountSettings.getVisibility());
            assertEquals("Logout_btn_click", events.get(0).first);
            assertEquals("a@example.com", events.get(0).second.getString("user_email"));
        }
        // Only the state after the loop is checked, so any one of the three passes may be the one
        // that clears the token.
        assertEquals(null, AccessToken.getCurrentAccessToken());
    }
}
