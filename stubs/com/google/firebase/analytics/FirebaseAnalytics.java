// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): one instance for the
// process that logs every event with android.util.Log and keeps it, with a copy of its
// parameters, in a list that a test can read through getLoggedEvents().
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Records the event. The parameters are copied, so a caller that reuses its Bundle does not
     * change what was recorded.
     */
    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        Log.i(TAG, "logEvent " + name + " " + copy);
        synchronized (loggedEvents) {
            loggedEvents.add(new Pair<>(name, copy));
        }
    }

    /**
     * Every event logged so far, oldest first: first is the event name, second its parameters.
     * The list is the live one, so a test may clear it.
     */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        return loggedEvents;
    }

    public static class Event {
        public static final String APP_OPEN = "app_open";
    }
}
