// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android): keeps the config handed to
// onCreate and records the token of every tracked event, logged with android.util.Log and kept
// in a list that a test can read through getTrackedEvents().
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Adjust {

    private static final String TAG = "Adjust";

    private static AdjustConfig config;

    private static final List<String> trackedEvents = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "onCreate app token " + adjustConfig.appToken + " environment " + adjustConfig.environment);
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        Log.i(TAG, "trackEvent " + event.eventToken);
        trackedEvents.add(event.eventToken);
    }

    /**
     * The config of the last onCreate call, or null before it.
     */
    public static synchronized AdjustConfig getConfig() {
        return config;
    }

    /**
     * The tokens of every tracked event, oldest first. The list is the live one, so a test may
     * clear it.
     */
    public static List<String> getTrackedEvents() {
        return trackedEvents;
    }
}
