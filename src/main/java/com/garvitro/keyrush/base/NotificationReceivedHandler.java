/*
 * Handles taps on OneSignal notifications by starting an activity from the application context. A
 * notification carrying a launch URL opens the deep-link reader with that URL as intent data;
 * otherwise the app starts from the splash screen.
 */
package com.garvitro.keyrush.base;

import android.content.Intent;
import android.net.Uri;

import com.garvitro.keyrush.deeplinking.UriReaderActivity;
import com.garvitro.keyrush.splash.SplashActivity;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

class NotificationReceivedHandler implements OneSignal.NotificationOpenedHandler {
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {

        Intent intent;
        if (result.notification.payload.launchURL != null) {
            // hand the launch URL to the deep link reader

            intent = new Intent(AppController.getInstance(), UriReaderActivity.class);
            intent.setData(Uri.parse(result.notification.payload.launchURL));


        } else {

            //open application
            intent = new Intent(AppController.getInstance(), SplashActivity.class);
        }

        // NEW_TASK is required because the start comes from the application context, not an
        // activity. CLEAR_TOP drops activities above an existing instance of the target.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //start activity intent
        AppController.getInstance().startActivity(intent);
    }
}
