/*
 * Follows deep links through UriReaderActivity into SplashActivity and checks the analytics
 * events, toasts, opened screens and DeeplinkingSingleton state. follow launches the reader with a
 * VIEW intent and asserts that it starts Splash. It then runs Splash until it finishes and
 * collects every activity started after that. Events are cleared before each test and the
 * pending-link flag is reset after it, because both outlive a single test.
 */
package com.garvitro.keyrush.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.R;
import com.garvitro.keyrush.onboard.OnBoardingActivity;
import com.garvitro.keyrush.splash.SplashActivity;
import com.garvitro.keyrush.user.LoginActivity;
import com.garvitro.keyrush.user.UserManager;
import com.garvitro.keyrush.user.model.LoginModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UriReaderActivityTest extends AppTest {

    private static final String ONBOARDING = OnBoardingActivity.class.getName();

    /**
     * This is the same list the app logs into; it is cleared before each test so event indexes
     * start at 0.
     */
    private List<Pair<String, Bundle>> events;

    @Before
    public void clearEvents() {
        events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        events.clear();
    }

    @After
    public void dropPendingLink() {
        // Resets the flag so that a link left pending here does not carry into the next test.
        DeeplinkingSingleton.getInstance().setFromUri(false);
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /**
     * Opens the link as Android would, then the splash screen the reader starts, to the end of its
     * animation; returns every screen that Splash opened.
     */
    private Set<String> follow(String uri) {
        Robolectric.buildActivity(UriReaderActivity.class, link(uri)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Splash is then built with exactly the intent the reader started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        idleUntil(splash::isFinishing);
        Set<String> opened = new HashSet<>();
        // Drains the started activities until none remain, so the set holds every screen Splash
        // opened, in any order.
        for (String next = nextScreen(); next != null; next = nextScreen()) {
            opened.add(next);
        }
        return opened;
    }

    @Test
    public void linkIsLoggedAndItsLoginHostOpensLogin() {
        assertEquals(Set.of(LoginActivity.class.getName(), ONBOARDING),
                follow("keyrush://login?utm_source=mail&utm_campaign=spring"));
        assertEquals("campaign_details", events.get(0).first);
        assertEquals("mail", events.get(0).second.getString("source"));
        assertEquals("spring", events.get(0).second.getString("campaign"));
        assertEquals("app_open", events.get(1).first);
        // The pending-link flag is cleared once the link has been followed through Splash.
        assertFalse(DeeplinkingSingleton.getInstance().isFromUri());
    }

    @Test
    public void loggedInUserIsToldAndOtherHostsOpenNothing() {
        UserManager.getInstance().saveLoginModel(new LoginModel());
        // With a saved login, the login host toasts instead of opening LoginActivity, while
        // onboarding still opens.
        assertEquals(Set.of(ONBOARDING), follow("keyrush://login"));
        assertEquals(app.getString(R.string.you_are_already_logedin), ShadowToast.getTextOfLatestToast());

        UserManager.getInstance().clearData();
        assertEquals(Set.of(ONBOARDING), follow("keyrush://stores"));
        // The toast count is still 1 from the login case, so the other host shows no toast of its
        // own.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void linkArrivingInANewIntentIsRead() {
        ActivityController<UriReaderActivity> reader =
                Robolectric.buildActivity(UriReaderActivity.class, link("keyrush://home?utm_campaign=old")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the first link's events so that index 0 belongs to the new intent.
        events.clear();
        reader.newIntent(link("keyrush://login?utm_campaign=new"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("new", events.get(0).second.getString("campaign"));
        // The stored intent is replaced by the one from newIntent.
        assertEquals("keyrush://login?utm_campaign=new",
                DeeplinkingSingleton.getInstance().getIntentDeepLinkData().getDataString());
    }
}
