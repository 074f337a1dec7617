/*
 * Drives the coupon suggestion form end to end. An empty send shows all five errors, and the
 * country sheet's wheel changes which stores the brand field offers. The brand suggestions filter
 * by prefix, and a valid send logs an analytics event, posts the suggestion to the test server and
 * closes the screen. pickCountry, offered and assertErrors all read the views field, so it must be
 * set from the opened screen before any of them runs.
 */
package com.garvitro.keyrush.suggest_coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.R;
import com.garvitro.keyrush.databinding.ActivitySuggestCouponBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SuggestCouponActivityTest extends AppTest {

    private ActivitySuggestCouponBinding views;

    /** Opens the country sheet, turns its wheel to the given row and taps Done; returns the brands offered. */
    private List<String> pickCountry(int row) {
        // The current adapter is kept so the wait below ends only once choosing a country has put
        // a different adapter on the brand field.
        ListAdapter before = views.autoCompleteTextViewBrand.getAdapter();
        views.tvCountryName.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        NumberPicker wheel = sheet.findViewById(R.id.numberPicker);
        // Calling setValueInternal with notify set to true makes the picker report the change to
        // its listener as a real turn would, which plain setValue does not.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal", from(int.class, row), from(boolean.class, true));
        sheet.findViewById(R.id.tvDone).performClick();
        idleUntil(() -> views.autoCompleteTextViewBrand.getAdapter() != before);
        return offered();
    }

    private List<String> offered() {
        ListAdapter adapter = views.autoCompleteTextViewBrand.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    /**
     * visibility is read in the same order as the labels (country, brand, email, WhatsApp number,
     * code), so it needs at least five entries; the message names the index of the label that
     * failed.
     */
    private void assertErrors(int... visibility) {
        TextView[] errors = {views.tvCountryError, views.tvBrandError, views.tvErrorEmail, views.tvErrorWhatsAppNumber,
                views.tvErrorCode};
        for (int i = 0; i < errors.length; i++) {
            assertEquals("error " + i, visibility[i], errors[i].getVisibility());
        }
    }

    @Test
    public void suggestsACouponForAStoreOfTheChosenCountry() {
        SuggestCouponActivity screen = open(SuggestCouponActivity.class);
        views = screen.dataBinding;
        // The private country list arrives after the screen opens, so this waits for it before the
        // sheet is used; without it the wheel could have no rows to pick.
        idleUntil(() -> ReflectionHelpers.getField(screen, "countryList") != null);
        views.tvSend.performClick();
        assertErrors(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);

        // Row 1 of the wheel is Saudi Arabia with four stores, and row 0 below is United Arab
        // Emirates with twelve.
        assertEquals(Arrays.asList("Amber Home", "Blue Cart", "Dune Sports", "Harbor Shoes"), pickCountry(1));
        assertEquals("Saudi Arabia", views.tvCountryName.getText().toString());
        assertEquals(12, pickCountry(0).size());
        assertEquals("United Arab Emirates", views.tvCountryName.getText().toString());
        // Suggestions are the stores whose name starts with the typed text, in any case.
        views.autoCompleteTextViewBrand.setText("k");
        // Waiting only for the list to shrink gives the filter time to run before the exact result
        // is compared.
        idleUntil(() -> offered().size() < 12);
        assertEquals(Arrays.asList("Kite Toys"), offered());
        views.autoCompleteTextViewBrand.setText("toys");
        // Although Kite Toys contains "toys", nothing is offered, because only the start of a name
        // is matched.
        idleUntil(() -> offered().isEmpty());

        views.autoCompleteTextViewBrand.setText("Kite Toys");
        views.etTitle.setText("10% off");
        views.etEmail.setText("me@example");
        views.etWhatsAppNumber.setText("97150123");
        views.etCode.setText(" KITE10 ");
        views.tvSend.performClick();
        // Country, brand and code now pass, while me@example and the eight-digit number still
        // fail; the nine-digit number and the full address used next pass.
        assertErrors(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);

        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        // Emptying the list here makes index 0 below the event logged by the successful send, not
        // by the attempts above.
        events.clear();
        views.etEmail.setText("me@example.com");
        views.etWhatsAppNumber.setText("971501234");
        views.checkboxMarketingInfo.setChecked(true);
        views.tvSend.performClick();
        assertEquals("Thank you, your coupon suggestion was sent", awaitToast());
        assertTrue(screen.isFinishing());
        assertEquals("suggest_coupon_click", events.get(0).first);
        assertEquals("10% off", events.get(0).second.getString("title"));
        JsonObject sent = server.getData().getAsJsonArray("suggestions").get(0).getAsJsonObject();
        assertEquals("Kite Toys", sent.get("store").getAsString());
        // The code is sent without the spaces typed around it, and the checked marketing box is
        // sent as 1.
        assertEquals("KITE10", sent.get("coupon_code").getAsString());
        assertEquals("971501234", sent.get("whatsAppNumber").getAsString());
        assertEquals(1, sent.get("marketing_info").getAsInt());
    }
}
