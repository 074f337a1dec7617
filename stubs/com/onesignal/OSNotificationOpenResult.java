// Stand-in for the OneSignal SDK 3.x OSNotificationOpenResult: what a
// NotificationOpenedHandler receives when the user opens a notification.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
