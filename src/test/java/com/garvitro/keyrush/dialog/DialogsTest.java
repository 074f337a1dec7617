/*
 * Exercises three dialogs: the rate-us dialog opened from MainActivity, BrandDialog's
 * single-choice brand list and ProgressDialog's back handling. For rate-us it checks the Firebase
 * and Adjust events on opening, the market intent from its rate button, and that the close and
 * later buttons dismiss it. The brand part builds two brands from JSON and records the name and
 * position passed to the callback.
 */
package com.garvitro.keyrush.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.R;
import com.garvitro.keyrush.appEvents.AdjustEventsTracker;
import com.garvitro.keyrush.brands.model.Brands;
import com.garvitro.keyrush.onboard.OnBoardingActivity;
import com.garvitro.keyrush.settings.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialogsTest extends AppTest {

    @Test
    public void rateUsOpensTheMarketPageAndEveryButtonCloses() {
        FirebaseAnalytics.getInstance(app).getLoggedEvents().clear();
        // Both trackers are cleared so that the single expected event is the first in each list.
        Adjust.getTrackedEvents().clear();
        View rateUsRow = open(MainActivity.class).dataBinding.llRateUs;
        rateUsRow.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals("Rateus_click", FirebaseAnalytics.getInstance(app).getLoggedEvents().get(0).first);
        assertEquals(Collections.singletonList(AdjustEventsTracker.Rateus_click), Adjust.getTrackedEvents());

        rate.findViewById(R.id.llRateUs).performClick();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.garvitro.keyrush", market.getDataString());
        assertFalse(rate.isShowing());

        // Each button is tried on a freshly reopened dialog, since the previous one is already
        // dismissed.
        for (int button : new int[] {R.id.ivClose, R.id.tvMayBeNextTime}) {
            rateUsRow.performClick();
            Dialog again = ShadowDialog.getLatestDialog();
            again.findViewById(button).performClick();
            assertFalse(again.isShowing());
        }
    }

    @Test
    public void brandDialogReportsTheTickedBrandAndProgressStaysUp() {
        OnBoardingActivity screen = open(OnBoardingActivity.class);
        // Gson's fromJson reads leniently, so the unquoted keys and single quotes parse.
        List<Brands> brands = new Gson().fromJson("[{client_id:'1',client_name:'Alpha'},{client_id:'2',client_name:'Beta'}]",
                new TypeToken<List<Brands>>() { }.getType());
        List<Object> picked = new ArrayList<>();
        BrandDialog dialog = new BrandDialog(screen, -1, brands, (brand, pos) -> {
            picked.add(brand.getClientName());
            picked.add(pos);
        });
        // Lets the dialog lay out its list rows before they are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        dialog.findViewById(R.id.tvSelect).performClick();
        // Select with nothing ticked calls back with nothing.
        assertTrue(picked.isEmpty());

        RecyclerView list = dialog.findViewById(R.id.BrandRecycler);
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Ticking the second row shows its mark and leaves the first row unmarked.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.ImgSelected).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ImgSelected).getVisibility());
        dialog.findViewById(R.id.tvSelect).performClick();
        // Position 1 is the index of "Beta" in the list.
        assertEquals(List.of("Beta", 1), picked);
        assertFalse(dialog.isShowing());

        ProgressDialog progress = new ProgressDialog(screen);
        // Back leaves the progress dialog showing.
        progress.onBackPressed();
        assertTrue(progress.isShowing());
    }
}
