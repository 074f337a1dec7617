/*
 * Checks MainActivity's settings rows for a logged-out and a logged-in user: which rows are
 * visible, which screen each row starts, and what the manage-keyboard row does. click performs the
 * click and returns the class name of the next started activity, so each assertion uses up exactly
 * one start. The manage-keyboard row opens the system input settings until this keyboard is
 * enabled, then starts no activity.
 */
package com.garvitro.keyrush.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.databinding.ActivityMainBinding;
import com.garvitro.keyrush.dialog.LogoutDialog;
import com.garvitro.keyrush.feedback.FeedBackActivity;
import com.garvitro.keyrush.language.LanguageActivity;
import com.garvitro.keyrush.suggest_coupon.SuggestCouponActivity;
import com.garvitro.keyrush.term_and_condition.TermAndConditionActivity;
import com.garvitro.keyrush.user.AccountActivity;
import com.garvitro.keyrush.user.LoginActivity;
import com.garvitro.keyrush.user.UserManager;
import com.garvitro.keyrush.user.model.LoginModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

public class MainActivityTest extends AppTest {

    private String click(View row) {
        row.performClick();
        // Reading the start uses it up, so the next row's check sees only its own start.
        return nextScreen();
    }

    @Test
    public void loggedOutRowsOpenTheirScreens() {
        MainActivity main = open(MainActivity.class);
        ActivityMainBinding rows = main.dataBinding;
        // The primary-colour status bar keeps light icons.
        assertEquals(0, main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertEquals(View.VISIBLE, rows.llLogin.getVisibility());
        // Logged out, the login row shows and the account and logout rows are hidden.
        assertEquals(View.GONE, rows.llAccountSettings.getVisibility());
        assertEquals(View.GONE, rows.llLogout.getVisibility());
        assertEquals(LanguageActivity.class.getName(), click(rows.llChangeLanguage));
        assertEquals(LoginActivity.class.getName(), click(rows.llLogin));
        assertEquals(SuggestCouponActivity.class.getName(), click(rows.llSuggestCoupon));
        assertEquals(FeedBackActivity.class.getName(), click(rows.llFeedback));
        assertEquals(TermAndConditionActivity.class.getName(), click(rows.llTermsAndConditions));

        // Manage keyboard: the system input settings while this keyboard is off, the picker once it is on.
        rows.llManageKeyboard.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Marks this app's keyboard service enabled, after which the same row starts no activity.
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(app.getPackageName(), "com.garvitro.keyrush.customkeybord.CustomItcanKeybord", "KeyRush", null)));
        rows.llManageKeyboard.performClick();
        assertNull(nextScreen());
    }

    @Test
    public void loggedInRowsShowAccountAndLogout() {
        // An empty LoginModel is enough to count as logged in here.
        UserManager.getInstance().saveLoginModel(new LoginModel());
        ActivityMainBinding rows = open(MainActivity.class).dataBinding;
        assertEquals(View.GONE, rows.llLogin.getVisibility());
        assertEquals(View.VISIBLE, rows.llLogout.getVisibility());
        assertEquals(AccountActivity.class.getName(), click(rows.llAccountSettings));
        rows.llLogout.performClick();
        // The logout row opens LogoutDialog instead of logging out at once.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LogoutDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
