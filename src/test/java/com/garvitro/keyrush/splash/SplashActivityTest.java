/*
 * Checks that starting the app from the splash screen sets up the application singleton, its
 * analytics and the Adjust config. It also checks that the splash hands off to onboarding on a
 * first run and to the main settings screen once onboarding is marked complete. afterSplash opens
 * a new splash on each call, so the second call sees the flag that was set between the two calls.
 */
package com.garvitro.keyrush.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.adjust.sdk.Adjust;
import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.base.AppController;
import com.garvitro.keyrush.onboard.OnBoardingActivity;
import com.garvitro.keyrush.onboard.OnBoardingFlowManager;
import com.garvitro.keyrush.settings.MainActivity;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

    /** Opens the launcher, lets the animation play to its end and returns the screen it opened. */
    private String afterSplash() {
        SplashActivity splash = open(SplashActivity.class);
        // The wait ends when the splash closes itself, so the screen read next is the one it chose
        // on its own.
        idleUntil(splash::isFinishing);
        return nextScreen();
    }

    @Test
    public void startsTheAppThenOnboardingOnFirstRunAndMainOnceItIsDone() {
        assertSame(app, AppController.getInstance());
        assertNotNull(AppController.getInstance().mFirebaseAnalytics);
        assertNotNull(Adjust.getConfig());

        assertEquals(OnBoardingActivity.class.getName(), afterSplash());
        // Setting this flag between the two runs is the only change, and it is what turns the
        // second hand-off into MainActivity.
        OnBoardingFlowManager.getInstance().setIsCompleted(true);
        assertEquals(MainActivity.class.getName(), afterSplash());
    }
}
