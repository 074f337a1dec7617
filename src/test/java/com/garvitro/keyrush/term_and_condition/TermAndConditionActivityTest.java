/*
 * Checks which address the terms screen's web view loads. It loads the fixed privacy policy unless
 * the intent both marks the screen as opened from a coupon detail page and carries a terms
 * address, and in that case it loads that address. loaded fully sets up one screen per intent and
 * returns the last address its web view loaded.
 */
package com.garvitro.keyrush.term_and_condition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garvitro.keyrush.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TermAndConditionActivityTest extends AppTest {

    private String loaded(Intent intent) {
        TermAndConditionActivity screen = Robolectric.buildActivity(TermAndConditionActivity.class, intent).setup().get();
        return shadowOf(screen.dataBinding.webView).getLastLoadedUrl();
    }

    @Test
    public void loadsThePolicyOrACouponsTermsUrl() {
        String policy = "https://shop.example/privacy-policy/";
        String terms = server.getBaseUrl() + "terms/7";
        Intent plain = new Intent(app, TermAndConditionActivity.class);
        assertEquals(policy, loaded(plain));
        // A terms address without the coupon-detail flag is ignored, and the policy still loads.
        assertEquals(policy, loaded(new Intent(plain).putExtra(TermAndConditionActivity.TERM_AND_CONDITION_URL, terms)));
        assertEquals(terms, loaded(new Intent(plain)
                .putExtra(TermAndConditionActivity.IS_FROM_COUPON_DETAIL_PAGE, true)
                .putExtra(TermAndConditionActivity.TERM_AND_CONDITION_URL, terms)));
    }
}
