/*
 * Checks what opening a OneSignal notification starts: with a launch URL, UriReaderActivity with
 * that URL as its data and the new-task flag; with none, SplashActivity with no data.
 */
package com.garvitro.keyrush.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.deeplinking.UriReaderActivity;
import com.garvitro.keyrush.splash.SplashActivity;
import com.onesignal.OneSignal;

import org.junit.Test;

public class NotificationReceivedHandlerTest extends AppTest {

    @Test
    public void openedNotificationOpensItsLaunchUrlOrTheApp() {
        OneSignal.notificationOpened("keyrush://login");
        // getNextStartedActivity removes the oldest recorded start, so each check reads the intent
        // from the open just before it.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(UriReaderActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("keyrush://login", link.getDataString());
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an activity.
        assertTrue((link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        OneSignal.notificationOpened(null);
        Intent plain = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), plain.getComponent().getClassName());
        assertNull(plain.getData());
    }
}
