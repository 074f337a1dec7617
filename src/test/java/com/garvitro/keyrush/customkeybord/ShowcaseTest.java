/*
 * Checks the order of the keyboard's four onboarding showcase popups and how OnBoardingFlowManager
 * records them. The completion flags on the shared flow instance decide which popup comes next.
 * shownPopup advances the clock, then asserts that the newest popup window has the expected class
 * and is showing. The first test follows a fresh start through popups 1 and 2 and Skip; the second
 * presets flags 1 and 2 and reaches popups 3 and 4 from a store tap.
 */
package com.garvitro.keyrush.customkeybord;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.onboard.OnBoardingFlowManager;
import com.garvitro.keyrush.showcase.ShowcasePopup_1;
import com.garvitro.keyrush.showcase.ShowcasePopup_2;
import com.garvitro.keyrush.showcase.ShowcasePopup_3;
import com.garvitro.keyrush.showcase.ShowcasePopup_4;

import org.junit.Test;

/** The keyboard's onboarding showcases. */
public class ShowcaseTest extends CouponKeyboardBase {

    /**
     * Flags set on this instance before the stores are opened decide which popup the keyboard
     * starts with.
     */
    private final OnBoardingFlowManager flow = OnBoardingFlowManager.getInstance();

    private PopupWindow popup() {
        // This is the newest popup window the app has shown, and null when none has appeared yet.
        return shadowOf(app).getLatestPopupWindow();
    }

    private PopupWindow shownPopup(Class<?> type) {
        // Advances the clock 100 ms so that a pending show can run before the check.
        runFor(100);
        PopupWindow popup = popup();
        assertTrue(type.isInstance(popup) && popup.isShowing());
        return popup;
    }

    private void tapIn(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
    }

    @Test
    public void firstOpenShowsThemAndSkipEndsThemAll() {
        runFor(500);
        tapIn(shownPopup(ShowcasePopup_1.class), R.id.tvGotIt);
        assertTrue(flow.isKob1Completed());
        PopupWindow second = shownPopup(ShowcasePopup_2.class);
        tapIn(second, R.id.btnSkip);
        assertFalse(second.isShowing());
        // Skip marks every remaining showcase done, not only the second.
        assertTrue(flow.isKob2Completed() && flow.isKob3Completed() && flow.isKob4Completed());

        // A restart with all flags set shows nothing new, so the newest popup is still the
        // dismissed second one.
        startKeyboard("en_US");
        runFor(1000);
        assertSame(second, popup());
    }

    @Test
    public void firstStoreTapShowsTheThirdThenTheFourth() {
        flow.setIsKob1Completed(true);
        flow.setIsKob2Completed(true);
        // Drops the keyboard's queued callbacks so that nothing queued at start can bring up a
        // popup before the store tap.
        keyboard.handler.removeCallbacksAndMessages(null);
        openStores();
        assertNull(popup());
        row(R.id.recyclerViewStores, R.id.tvStores, "Amber Home").performClick();
        runFor(500);
        tapIn(shownPopup(ShowcasePopup_3.class), R.id.tvGotIt);
        assertTrue(flow.isKob3Completed());
        PopupWindow fourth = shownPopup(ShowcasePopup_4.class);
        tapIn(fourth, R.id.tvGotIt);
        assertTrue(flow.isKob4Completed());
        assertFalse(fourth.isShowing());
    }
}
