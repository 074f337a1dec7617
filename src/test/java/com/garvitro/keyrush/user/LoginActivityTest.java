/*
 * Covers the three ways to log in. The email test opens the email form and checks local validation
 * first. It then checks a server rejection that leaves the user logged out, and a success that
 * saves the user with type 1, logs an analytics event and opens the main screen. The provider test
 * runs signIn for Facebook and then Google. Each run taps the provider's row and feeds the result
 * of the sign-in screen that login started back to it. It then checks the saved type, the user
 * stored on the test server and the next screen.
 */
package com.garvitro.keyrush.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.facebook.FacebookActivity;
import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.databinding.ActivityLoginBinding;
import com.garvitro.keyrush.settings.MainActivity;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

public class LoginActivityTest extends AppTest {

    @Test
    public void emailLoginChecksTheFieldsThenSavesTheUserAndOpensMain() {
        LoginActivity login = open(LoginActivity.class);
        ActivityLoginBinding views = login.dataBinding;
        views.llEmailLogin.performClick();
        // Choosing email login shows the form and hides the Google row.
        assertEquals(View.VISIBLE, views.llLoginContainer.getVisibility());
        assertEquals(View.GONE, views.llGoogleLogin.getVisibility());

        // A bad email and a 5-character password: both errors, nothing sent.
        views.etEmail.setText("user@example");
        // The spaces around 12345 are not counted, so this password is still judged too short.
        views.etPassword.setText(" 12345 ");
        views.tvLogin.performClick();
        assertEquals(View.VISIBLE, views.tvErrorEmail.getVisibility());
        assertEquals(View.VISIBLE, views.tvErrorPassword.getVisibility());

        // A wrong password: the server's 401 message, still logged out.
        views.etEmail.setText(" user@example.com ");
        views.etPassword.setText("wrong123");
        views.tvLogin.performClick();
        // With the trimmed email well formed and an eight-character password, both inline errors
        // clear and the request reaches the server.
        assertEquals(View.GONE, views.tvErrorEmail.getVisibility());
        assertEquals(View.GONE, views.tvErrorPassword.getVisibility());
        assertEquals("Wrong email or password", awaitToast());
        assertFalse(UserManager.getInstance().isLogin());

        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        // Emptying the list here makes index 0 below the event logged by the successful login
        // rather than by the attempts above.
        events.clear();
        views.etPassword.setText("secret123");
        views.tvLogin.performClick();
        idleUntil(login::isFinishing);
        assertTrue(UserManager.getInstance().isLogin());
        // Email logins are saved as type "1", while the provider runs below save "2" and "3".
        assertEquals("1", UserManager.getInstance().getLoginType());
        assertEquals("user@example.com", UserManager.getInstance().getLoginModel().getUserEmail());
        assertEquals("Sample User", UserManager.getInstance().getLoginModel().getUserName());
        assertEquals("Login_btn_click", events.get(0).first);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void facebookAndGoogleLoginSaveTheUserWithTheirLoginType() {
        // Both sign-in screens get fixed accounts first, so the result each one returns is known
        // before it opens.
        FacebookActivity.setAccount("fb-1", "Faye", "Book", "faye@example.com");
        SignInActivity.setAccount("g-1", "Gus", "Gle", "gus@example.com");
        // Facebook runs before Google, which is what signIn relies on when it reads users 1 and 2
        // from the server data.
        signIn(true, FacebookActivity.class, "2", "faye@example.com", "Faye Book");
        signIn(false, SignInActivity.class, "3", "gus@example.com", "Gus Gle");
    }

    /** Taps a provider row, lets its sign-in screen answer, and checks what the login saved. */
    private void signIn(boolean facebook, Class<? extends Activity> signInScreen, String type, String email, String name) {
        LoginActivity login = open(LoginActivity.class);
        (facebook ? login.dataBinding.llFacebookLogin : login.dataBinding.llGoogleLogin).performClick();
        // Login starts the sign-in screen for a result, and this reads that request back without
        // anything having launched it.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(signInScreen.getName(), request.intent.getComponent().getClassName());
        // Creating the sign-in screen from the same intent lets it set its result, which is then
        // delivered to login as if that screen had returned.
        Activity screen = Robolectric.buildActivity(signInScreen, request.intent).create().get();
        shadowOf(login).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idleUntil(login::isFinishing);

        assertEquals(type, UserManager.getInstance().getLoginType());
        assertEquals(email, UserManager.getInstance().getLoginModel().getUserEmail());
        assertEquals(name, UserManager.getInstance().getLoginModel().getUserName());
        // Index 1 for Facebook and 2 for Google follow from the order in which the test runs the
        // two sign-ins.
        JsonObject user = server.getData().getAsJsonArray("users").get(facebook ? 1 : 2).getAsJsonObject();
        assertEquals(email, user.get("user_email").getAsString());
        assertEquals(type, user.get("login_type").getAsString());
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
