// Stand-in for the OneSignal SDK 3.x OSNotification: holds the notification's payload.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
