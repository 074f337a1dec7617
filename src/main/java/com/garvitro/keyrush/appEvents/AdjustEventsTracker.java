/*
 * Wraps the Adjust SDK in two static calls: setupAdjustConfig starts the SDK with the production
 * environment and an attribution listener, and EventTracking sends one event named by a token.
 * FirebaseEventTracking supplies these tokens from the public static strings below.
 */
package com.garvitro.keyrush.appEvents;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.OnAttributionChangedListener;

public class AdjustEventsTracker {

    /**
     * Adjust event tokens, one per tracked action. They are public and not final, so reassigning
     * one anywhere changes what every later EventTracking call with that field reports.
     */
    public static String suggest_coupon_click = "qvc8fa";
    public static String Rateus_click = "fswvrk";
    public static String Feedback_click = "4jktf1";
    public static String Logout_btn_click = "muwi2c";
    public static String Login_btn_click = "r4crab";
    public static String Language_selection = "4o53h3";
    public static String View_search_results = "6tfn4t";

    public static String Coupon_detail_open = "qhz557";
    public static String Coupon_copy_click = "fqz0ni";
    public static String Brand_click = "krjv5s";
    public static String Home_Brand_scroll = "rv0e25";

    public static void setupAdjustConfig(Context context) {
        String appToken = "ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        // The SDK config is built from the app token and environment chosen above, and
        // Adjust.onCreate then receives it.
        AdjustConfig config = new AdjustConfig(context, appToken, environment);
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {

            }
        });
        Adjust.onCreate(config);
    }

    /**
     * Any exception from building or sending the event is printed and swallowed, so a failed
     * report never reaches the caller.
     */
    public static void EventTracking(String eventCode){
        //Adjust Events
        try {
            AdjustEvent adjustEvent = new AdjustEvent(eventCode);
            Adjust.trackEvent(adjustEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
