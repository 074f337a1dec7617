/*
 * Checks the account screen for each of the three login types. The saved name and email always
 * show, but the change-password row is visible only for type 1. Its arrow opens the
 * change-password screen. One saved login model is reused, and only the type changes before each
 * new screen opens.
 */
package com.garvitro.keyrush.user;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.databinding.ActivityAccountBinding;
import com.garvitro.keyrush.user.model.LoginModel;
import com.google.gson.Gson;

import org.junit.Test;

public class AccountActivityTest extends AppTest {

    @Test
    public void showsTheUserAndChangePasswordOnlyForEmailLogins() {
        UserManager.getInstance().saveLoginModel(new Gson().fromJson(
                "{\"user_name\":\"Sample User\",\"user_email\":\"user@example.com\"}", LoginModel.class));
        String[] types = {"1", "2", "3"};
        // Each entry is the expected row visibility for the type at the same index, so only "1"
        // shows the row.
        int[] row = {View.VISIBLE, View.GONE, View.GONE};
        for (int i = 0; i < types.length; i++) {
            UserManager.getInstance().saveLoginLoginType(types[i]);
            ActivityAccountBinding views = open(AccountActivity.class).dataBinding;
            assertEquals("type " + types[i], row[i], views.llChangePassword.getVisibility());
            assertEquals("Sample User", views.tvUserName.getText().toString());
            assertEquals("user@example.com", views.tvUserEmail.getText().toString());
            if (i == 0) {
                views.ivChangePassword.performClick();
                assertEquals(ChangePasswordActivity.class.getName(), nextScreen());
            }
        }
    }
}
