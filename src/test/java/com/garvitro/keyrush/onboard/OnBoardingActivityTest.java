/*
 * Checks where OnBoardingActivity's Get Started button leads. On first run it opens MainActivity
 * and finishes. Opened again from Main's How it works row, it only finishes, so no new screen is
 * started.
 */
package com.garvitro.keyrush.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.R;
import com.garvitro.keyrush.settings.MainActivity;

import org.junit.Test;

public class OnBoardingActivityTest extends AppTest {

    @Test
    public void firstRunLeadsToMainAndHowItWorksGoesBackThere() {
        OnBoardingActivity first = open(OnBoardingActivity.class);
        first.findViewById(R.id.tvGetStarted).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(first.isFinishing());

        open(MainActivity.class).dataBinding.llHowItsWork.performClick();
        assertEquals(OnBoardingActivity.class.getName(), nextScreen());
        OnBoardingActivity fromMain = open(OnBoardingActivity.class);
        fromMain.findViewById(R.id.tvGetStarted).performClick();
        assertTrue(fromMain.isFinishing());
        // nextScreen() gives null when no further activity was started.
        assertNull(nextScreen());
    }
}
