package com.garvitro.keyrush.customkeybord;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.onboard.OnBoardingFlowManager;

import java.time.Duration;

/**
 * The keyboard's panels as a user taps them.
 */
abstract class CouponKeyboardBase extends KeyboardTest {

    /** A user who has been through the keyboard's onboarding. */
    void onboardingDone() {
        OnBoardingFlowManager flow = OnBoardingFlowManager.getInstance();
        flow.setIsKob1Completed(true);
        flow.setIsKob2Completed(true);
        flow.setIsKob3Completed(true);
        flow.setIsKob4Completed(true);
        keyboard.handler.removeCallbacksAndMessages(null);
    }

    boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    void tap(int id) {
        view(id).performClick();
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    RecyclerView list(int id) {
        return (RecyclerView) view(id);
    }

    void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** KeyRush button: the country picker, once the countries have come. */
    void openPicker() {
        tap(R.id.ivKeyRush);
        idleUntil(() -> shown(R.id.numberPicker));
    }

    /** Turns the country wheel one row down (+1) or up (-1), as a finger does; returns the wheel. */
    NumberPicker turnWheel(int step) {
        NumberPicker picker = view(R.id.numberPicker);
        picker.scrollBy(0, -step * picker.getHeight() / 3);
        return picker;
    }

    /** KeyRush button, then Done on the country picker: the first page of the first country's stores. */
    void openStores() {
        openPicker();
        tap(R.id.tvDone);
        idleUntil(() -> list(R.id.recyclerViewStores).getChildCount() > 0);
    }

    /** The row of a list whose text view shows the text. */
    View row(int listId, int textId, String text) {
        RecyclerView list = list(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(textId)).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not shown");
    }

    void openCoupons(String store) {
        row(R.id.recyclerViewStores, R.id.tvStores, store).performClick();
        idleUntil(() -> list(R.id.recyclerViewCoupons).getChildCount() > 0);
    }
}
