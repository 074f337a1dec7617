/*
 * Checks that each of the eleven FirebaseEventTracking calls made here logs one Firebase event
 * with the expected name and tracks one Adjust event with the expected token, both in call order.
 * It also checks that three event bundles carry the values that were passed in. Both event logs
 * are emptied first, so only these calls are compared.
 */
package com.garvitro.keyrush.appEvents;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Pair;

import com.adjust.sdk.Adjust;
import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.user.model.LoginModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FirebaseEventTrackingTest extends AppTest {

    @Test
    public void everyCallReachesFirebaseAndAdjust() {
        // The list is cleared in place and read again after the calls, so it has to be the live
        // list that the tracking calls append to, not a copy.
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        events.clear();
        // Clearing both logs keeps events from app start or earlier tests out of the ordered
        // comparisons.
        Adjust.getTrackedEvents().clear();
        // Gson's lenient parsing accepts the unquoted keys and single-quoted values; only the
        // login and logout calls use this user.
        LoginModel user = new Gson().fromJson(
                "{login_type:'1',user_id:'7',user_email:'user@example.com',user_name:'Sam'}", LoginModel.class);
        FirebaseEventTracking tracking = FirebaseEventTracking.getInstance();
        tracking.BrandScrolling();
        tracking.BrandClick("Alpha", "1");
        tracking.ClickCouponCode("Alpha", "SAVE10");
        tracking.OpenCouponDetailScreen("Alpha", "SAVE10");
        tracking.SearchButtonClick("shoes");
        tracking.LanguageSelection("English");
        tracking.ClickLoginOnLoginScreen(user);
        tracking.ClickLogoutOnMenu(user);
        tracking.ClickRateUsOnMenu();
        tracking.ClickSuggestCouponOnMenu("Ten off", "user@example.com", "971500000000", "SAVE10", "Alpha");
        tracking.ClickFeedbackOnMenu("Nice");

        List<String> names = new ArrayList<>();
        for (Pair<String, Bundle> event : events) {
            names.add(event.first);
        }
        // One name per call, compared exactly and in order, so a missing, extra or renamed event
        // fails here.
        assertEquals(Arrays.asList("Home_brands_scrolled", "Brand_click", "Coupon_code_click", "Coupon_detail_open",
                "View_search_results", "Language_selection", "Login_btn_click", "Logout_btn_click", "Rateus_click",
                "suggest_coupon_click", "Feedback_click"), names);
        // Adjust tokens are checked in the same order; ClickCouponCode is expected to track
        // Coupon_copy_click.
        assertEquals(Arrays.asList(AdjustEventsTracker.Home_Brand_scroll, AdjustEventsTracker.Brand_click,
                AdjustEventsTracker.Coupon_copy_click, AdjustEventsTracker.Coupon_detail_open,
                AdjustEventsTracker.View_search_results, AdjustEventsTracker.Language_selection,
                AdjustEventsTracker.Login_btn_click, AdjustEventsTracker.Logout_btn_click,
                AdjustEventsTracker.Rateus_click, AdjustEventsTracker.suggest_coupon_click,
                AdjustEventsTracker.Feedback_click), Adjust.getTrackedEvents());
        // The indexes follow the call order: 2 is ClickCouponCode, 6 is ClickLoginOnLoginScreen,
        // and 9 is ClickSuggestCouponOnMenu with its store argument.
        assertEquals("SAVE10", events.get(2).second.getString("Coupon_code"));
        assertEquals("user@example.com", events.get(6).second.getString("user_email"));
        assertEquals("Alpha", events.get(9).second.getString("store"));
    }
}
