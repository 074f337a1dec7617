package com.garvitro.keyrush.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.databinding.ActivityFeedbackBinding;

import org.junit.Test;

public class FeedBackActivityTest extends AppTest {

    @Test
    public void sendsFeedbackAndClearsTheField() {
        FeedBackActivity activity = open(FeedBackActivity.class);
        ActivityFeedbackBinding views = (ActivityFeedbackBinding) activity.dataBinding;
        views.etFeedback.setText("  More stores please  ");
        views.tvSend.performClick();

        String message = awaitToast();
        assertTrue(message, message.length() > 0);
        assertEquals("", views.etFeedback.getText().toString());
        assertEquals("More stores please",
                server.getData().getAsJsonArray("feedback").get(0).getAsJsonObject().get("feedback").getAsString());
    }
}
