// Stand-in for the OneSignal SDK 3.x OSNotificationPayload: the part of a notification's content
// that the app reads, its launch URL.
package com.onesignal;

public class OSNotificationPayload {
    public String launchURL;
}
