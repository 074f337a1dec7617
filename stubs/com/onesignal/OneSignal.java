// Stand-in for the OneSignal SDK 3.x (com.onesignal:OneSignal), as an Application sets it up:
// OneSignal.startInit(context).setNotificationOpenedHandler(handler).init(). There is no push
// service here: notificationOpened(launchURL) delivers an opened notification to the handler
// the way the service would when the user taps one.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    private static final String TAG = "OneSignal";

    private static NotificationOpenedHandler notificationOpenedHandler;

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * Hands a notification the user opened to the registered handler. launchURL is the
     * notification's launch URL, or null when it has none.
     */
    public static void notificationOpened(String launchURL) {
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.launchURL = launchURL;
        OSNotification notification = new OSNotification();
        notification.payload = payload;
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = notification;

        NotificationOpenedHandler handler;
        synchronized (OneSignal.class) {
            handler = notificationOpenedHandler;
        }
        if (handler == null) {
            Log.w(TAG, "notification opened before init, no handler: " + launchURL);
            return;
        }
        handler.notificationOpened(result);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static class Builder {

        private NotificationOpenedHandler notificationOpenedHandler;

        private Builder() {
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            notificationOpenedHandler = handler;
            return this;
        }

        public void init() {
            synchronized (OneSignal.class) {
                OneSignal.notificationOpenedHandler = notificationOpenedHandler;
            }
        }
    }
}
