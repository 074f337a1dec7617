/*
 * Walks FeedBackActivity's send button through four states: blank input, no network, an
 * unreachable API and a working stub server. The text stays in the field across the failing sends,
 * so each later click resends it. The server is stopped and restarted on the same port so that the
 * base URL the app uses still points at it.
 */
package com.garvitro.keyrush.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.apistub.ApiStubServer;
import com.garvitro.keyrush.databinding.ActivityFeedbackBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;

public class FeedBackActivityTest extends AppTest {

    @Test
    public void sendsFeedbackAndClearsTheField() throws Exception {
        FeedBackActivity activity = open(FeedBackActivity.class);
        ActivityFeedbackBinding views = (ActivityFeedbackBinding) activity.dataBinding;
        // Text made only of spaces counts as empty and shows the inline error.
        views.etFeedback.setText("   ");
        views.tvSend.performClick();
        assertEquals(View.VISIBLE, views.tvErrorFeedBack.getVisibility());
        assertEquals("Please enter your feedback", views.tvErrorFeedBack.getText().toString());

        // Offline: a message, nothing sent.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Kept so that the network can be restored for the later sends.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        views.etFeedback.setText("  More stores please  ");
        views.tvSend.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // The API cannot be reached: its error is shown and the text stays.
        int port = URI.create(server.getBaseUrl()).getPort();
        server.stop();
        ShadowToast.reset();
        views.tvSend.performClick();
        assertTrue(awaitToast().contains("127.0.0.1:" + port));
        // A failed send leaves the text unchanged, spaces included.
        assertEquals("  More stores please  ", views.etFeedback.getText().toString());

        // Reachable again: only the server's message, the event, the field cleared.
        server = ApiStubServer.start(port);
        ShadowToast.reset();
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        events.clear();
        views.tvSend.performClick();
        // A cleared field marks a successful send, so the test waits on that.
        idleUntil(() -> views.etFeedback.getText().length() == 0);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertEquals("Feedback_click", events.get(0).first);
        // Both the logged event and the body the server received carry the trimmed text.
        assertEquals("More stores please", events.get(0).second.getString("feedback"));
        assertEquals("More stores please",
                server.getData().getAsJsonArray("feedback").get(0).getAsJsonObject().get("feedback").getAsString());
        // The earlier error is not shown again.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
