/*
 * Checks the forgot-password screen. A malformed email shows the inline error and no toast. An
 * unknown address shows the server's error. A known address typed with spaces around it gets only
 * the server's reset message.
 */
package com.garvitro.keyrush.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.databinding.ActivityForgotPasswordBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ForgotPasswordActivityTest extends AppTest {

    @Test
    public void resetShowsTheServersMessageOrItsError() {
        ActivityForgotPasswordBinding views = open(ForgotPasswordActivity.class).dataBinding;
        views.etEmail.setText("nobody@");
        views.tvReset.performClick();
        assertEquals(View.VISIBLE, views.tvErrorEmail.getVisibility());
        // With no toast at all, the bad address was stopped before any request or message.
        assertNull(ShadowToast.getLatestToast());

        views.etEmail.setText("nobody@example.com");
        views.tvReset.performClick();
        assertEquals(View.GONE, views.tvErrorEmail.getVisibility());
        assertEquals("No account has this email", awaitToast());

        // The next request shows its own reply only, not the earlier error again.
        ShadowToast.reset();
        views.etEmail.setText(" user@example.com ");
        views.tvReset.performClick();
        // The reply names the address without the typed spaces, so the screen sends it trimmed.
        String reply = "A reset link was sent to user@example.com";
        idleUntil(() -> reply.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
