package com.garvitro.keyrush;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garvitro.keyrush.apistub.ApiStubServer;
import com.garvitro.keyrush.retroutils.APIClient;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the Application from the manifest, the API stand-in on this machine, and
 * a way to wait for its replies, which Retrofit hands to the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    static {
        // As on a device: Retrofit then hands its replies to the main looper.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected Application app;
    protected ApiStubServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiStubServer.start(0);
        System.setProperty(APIClient.BASE_URL_PROPERTY, server.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers at app start; this host leaves them to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (an API reply arrived), for up to 10 s. */
    protected void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next toast and returns its text. */
    protected String awaitToast() {
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    /** The class of the activity the app started last, or null. */
    protected String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
