/*
 * Runs the sign-up form through its checks. Blank or too-short fields all show their errors, and
 * differing passwords give a toast with no request. An email that is already registered gives the
 * server's error and adds no user. A valid form stores a new user, saves it with login type 1 and
 * opens the main screen. fill types all four fields and taps sign up, and assertErrors reads the
 * four error labels in that same order; both use the views field.
 */
package com.garvitro.keyrush.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.databinding.ActivitySignUpBinding;
import com.garvitro.keyrush.settings.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignUpActivityTest extends AppTest {

    private ActivitySignUpBinding views;

    private void fill(String name, String email, String password, String confirm) {
        views.etFullName.setText(name);
        views.etEmail.setText(email);
        views.etPassword.setText(password);
        views.etReEnterPassword.setText(confirm);
        views.tvSignUp.performClick();
    }

    private void assertErrors(int name, int email, int password, int confirm) {
        TextView[] errors = {views.tvErrorFullName, views.tvErrorEmail, views.tvErrorPassword, views.tvErrorConfirmPassword};
        int[] expected = {name, email, password, confirm};
        for (int i = 0; i < errors.length; i++) {
            assertEquals("error " + i, expected[i], errors[i].getVisibility());
        }
    }

    @Test
    public void signUpChecksTheFieldsThenSavesTheNewUserAndOpensMain() {
        SignUpActivity signUp = open(SignUpActivity.class);
        views = signUp.dataBinding;
        // The starting count shows both that the rejected sign-up adds nothing and at which index
        // the new user lands.
        int users = server.getData().getAsJsonArray("users").size();

        // A blank name, new@example without the dotted ending that passes later, a five-character
        // password and a blank confirmation all fail at once.
        fill("   ", "new@example", "abc12", "     ");
        assertErrors(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        // Valid fields, passwords that differ: a message, nothing sent.
        fill("New User", "new@example.com", "abc123", "abc124");
        assertErrors(View.GONE, View.GONE, View.GONE, View.GONE);
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        // An address already registered: the server's 400 message.
        ShadowToast.reset();
        // The trailing space in the confirmation still matches abc123, so the passwords are
        // compared trimmed and this request reaches the server.
        fill("New User", "user@example.com", "abc123", "abc123 ");
        assertEquals("This email is already registered", awaitToast());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(users, server.getData().getAsJsonArray("users").size());

        // The spaces around the name are dropped, as the stored user_name below shows.
        fill(" New User ", "new@example.com", "abc123", "abc123");
        idleUntil(signUp::isFinishing);
        JsonObject user = server.getData().getAsJsonArray("users").get(users).getAsJsonObject();
        assertEquals("New User", user.get("user_name").getAsString());
        assertEquals("abc123", user.get("password").getAsString());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("1", UserManager.getInstance().getLoginType());
        assertEquals("new@example.com", UserManager.getInstance().getLoginModel().getUserEmail());
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
