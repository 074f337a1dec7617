/*
 * Drives the keyboard's coupon panels by tapping views of the service's current input view,
 * against the base test's `server`, whose JSON data (countries, reviews) the tests read and edit.
 * Each test starts from a user who finished onboarding and follows the KeyRush button to the
 * country picker, the store list and a store's coupons. Along the way it checks the clipboard, the
 * bound text field, the Firebase events, the review the server received and which panel each back
 * tap shows. Lists and replies arrive asynchronously, hence the idleUntil waits, and runFor(1500)
 * advances the main looper so the delayed "did it work" question appears.
 */
package com.garvitro.keyrush.customkeybord;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.coupons.CouponManager;
import com.garvitro.keyrush.retroutils.APIClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** KeyRush button, country, stores, coupons, copy, detail, client profile, back, no network. */
public class CouponFlowTest extends CouponKeyboardBase {

    @Before
    public void returningUser() {
        onboardingDone();
    }

    /**
     * Reviews are kept in the order the server received them, so index 0 is the first one posted
     * in the test.
     */
    private String review(int i) {
        return server.getData().getAsJsonArray("reviews").get(i).toString();
    }

    private String nextLink() {
        // Each call takes one started intent from Robolectric's queue, so call it once per link
        // expected.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test
    public void picksACountryThenCopiesACouponOfAStore() {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        // Clearing the log makes the last entry read below the copy click of this test alone.
        events.clear();
        openPicker();
        // The names come from the server data's countries, in list order; Done without turning
        // keeps index 0, so "AE" is saved.
        assertArrayEquals(new String[] {"United Arab Emirates", "Saudi Arabia", "Egypt"},
                ((NumberPicker) view(R.id.numberPicker)).getDisplayedValues());
        tap(R.id.tvDone);
        idleUntil(() -> list(R.id.recyclerViewStores).getChildCount() > 0);
        assertEquals("AE", CouponManager.getInstance().getSavedCountry().getCountryCode());
        // The first page holds 10 stores.
        assertEquals(10, list(R.id.recyclerViewStores).getAdapter().getItemCount());
        assertFalse(shown(R.id.frmKeyBoard));

        openCoupons("Amber Home");
        assertEquals("Coupons for Amber Home", text(R.id.tvCouponFor));
        assertEquals(2, list(R.id.recyclerViewCoupons).getAdapter().getItemCount());
        View coupon = row(R.id.recyclerViewCoupons, R.id.tvCouponCode, "AMBER15");
        coupon.findViewById(R.id.llCopyCode).performClick();
        // Copying puts the code both on the clipboard and into the bound field.
        assertEquals("AMBER15", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        assertEquals("AMBER15", field.getText().toString());
        Pair<String, Bundle> copied = events.get(events.size() - 1);
        assertEquals("Coupon_code_click", copied.first);
        assertEquals("Amber Home", copied.second.getString("Brand_name"));
        assertEquals("AMBER15", copied.second.getString("Coupon_code"));

        // After 1.5 s of looper time the row turns to its "did it work" view; No posts is_helpful
        // 0, and the last-copied time is cleared once that is handled, hence the wait on the empty
        // string.
        runFor(1500);
        assertTrue(coupon.findViewById(R.id.llCouponWork).isShown());
        coupon.findViewById(R.id.ivNo).performClick();
        idleUntil(() -> CouponManager.getInstance().getLastCopiedTime().isEmpty());
        assertEquals("{\"coupon_id\":\"1\",\"is_helpful\":0}", review(0));
    }

    @Test
    public void aCountryTurnedToOnTheFirstOpenIsKept() {
        openPicker();
        // turnWheel(1) moves the wheel one row down, from 0 to 1, the second country, which Done
        // must save as "SA".
        assertEquals(1, turnWheel(1).getValue());
        tap(R.id.tvDone);
        idleUntil(() -> list(R.id.recyclerViewStores).getChildCount() > 0);
        assertEquals("SA", CouponManager.getInstance().getSavedCountry().getCountryCode());
        assertEquals(4, list(R.id.recyclerViewStores).getAdapter().getItemCount());
        // A large horizontal scroll reaches the end of the list to show its last store; scrolling
        // back attaches the first rows again before openCoupons looks one up.
        list(R.id.recyclerViewStores).scrollBy(100_000, 0);
        row(R.id.recyclerViewStores, R.id.tvStores, "Harbor Shoes");
        list(R.id.recyclerViewStores).scrollBy(-100_000, 0);
        openCoupons("Amber Home");
        assertEquals(1, list(R.id.recyclerViewCoupons).getAdapter().getItemCount());
        row(R.id.recyclerViewCoupons, R.id.tvCouponCode, "AMBERSA10");
    }

    @Test
    public void aListOfOneCountryGivesAWheelOfOne() {
        JsonArray countries = server.getData().getAsJsonArray("countries");
        // Removing index 2 before index 1 keeps the indexes from shifting, leaving only the first
        // country.
        countries.remove(2);
        countries.remove(1);
        openPicker();
        assertEquals(0, ((NumberPicker) view(R.id.numberPicker)).getMaxValue());
        tap(R.id.tvDone);
        idleUntil(() -> list(R.id.recyclerViewStores).getChildCount() > 0);
        assertEquals("AE", CouponManager.getInstance().getSavedCountry().getCountryCode());
    }

    @Test
    public void anErrorReplyThatIsNotJsonShowsTheGenericText() throws Exception {
        // Port 0 lets the system pick a free loopback port; the handler answers every path with
        // 400 and a body that is not JSON.
        HttpServer html = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        html.createContext("/", exchange -> {
            exchange.sendResponseHeaders(400, 0);
            exchange.getResponseBody().write("<html>Bad request</html>".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        html.start();
        // The system property points APIClient at this server; the finally block stops the server
        // even when the assertion fails.
        System.setProperty(APIClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + html.getAddress().getPort() + "/api/");
        try {
            tap(R.id.ivKeyRush);
            // The error body cannot be read as JSON, so the toast falls back to the generic text.
            assertEquals("Something went wrong", awaitToast());
        } finally {
            html.stop(0);
        }
    }

    @Test
    public void aRecycledCouponRowShowsItsNewCoupon() {
        openStores();
        openCoupons("Amber Home");
        View row = row(R.id.recyclerViewCoupons, R.id.tvCouponCode, "AMBER15");
        row.findViewById(R.id.llCopyCode).performClick();
        RecyclerView coupons = list(R.id.recyclerViewCoupons);
        RecyclerView.ViewHolder holder = coupons.getChildViewHolder(row);
        // The row is bound again, now to the other coupon, as the list does when it reuses it.
        coupons.getAdapter().bindViewHolder(holder, 1 - holder.getAdapterPosition());
        assertTrue(row.findViewById(R.id.llCouponView).isShown());
        assertFalse(row.findViewById(R.id.llCopiedCodeView).isShown());
    }

    @Test
    public void couponDetailClientProfileAndBackThroughThePanels() {
        // Site links are built from the base URL without its "api/" segment.
        String site = server.getBaseUrl().replace("api/", "");
        openStores();
        openCoupons("Amber Home");
        View coupon = row(R.id.recyclerViewCoupons, R.id.tvCouponCode, "AMBER15");
        coupon.findViewById(R.id.ivMoreInfo).performClick();
        assertTrue(shown(R.id.llCouponDetailView));
        assertEquals("15% off all furniture.", text(R.id.tvCouponDetailDescription));
        assertEquals("Not valid on sale items.", text(R.id.tvCouponDetailSunDescription));
        tap(R.id.tvCouponDetailTermAndCondition);
        assertEquals(site + "terms/coupon-1", nextLink());

        tap(R.id.tvCouponDetailCouponCode);
        assertEquals("AMBER15", field.getText().toString());
        assertFalse(shown(R.id.llCouponDetailView));
        // The question comes 1.5 s after a copy made from the detail panel; ivRight answers yes
        // (is_helpful 1) and returns to the detail panel.
        runFor(1500);
        assertEquals("Did the coupon AMBER15 work?", text(R.id.tvDidWork));
        tap(R.id.ivRight);
        assertTrue(shown(R.id.llCouponDetailView));
        idleUntil(() -> CouponManager.getInstance().getLastCopiedTime().isEmpty());
        assertEquals("{\"coupon_id\":\"1\",\"is_helpful\":1}", review(0));
        tap(R.id.ivCouponDetailCollapse);
        assertTrue(shown(R.id.llCouponListView));

        // The banner opens the store's profile, listing that store's 2 coupons.
        coupon.findViewById(R.id.llBanner).performClick();
        assertTrue(shown(R.id.rlClientProfile));
        assertEquals("Amber Home", text(R.id.tvProfileTitle));
        assertEquals(2, list(R.id.rvClientCoupons).getAdapter().getItemCount());
        tap(R.id.llVisitWebsite);
        assertEquals(site + "site/amber-home", nextLink());

        // Back goes from the profile or the detail to the coupon list, then to the store list,
        // then to the keys.
        tap(R.id.icBack);
        assertTrue(shown(R.id.llCouponListView));
        assertFalse(shown(R.id.rlClientProfile));
        coupon.findViewById(R.id.ivMoreInfo).performClick();
        tap(R.id.icBack);
        assertTrue(shown(R.id.llCouponListView));
        tap(R.id.icBack);
        assertTrue(shown(R.id.llStoreListView));
        tap(R.id.icBack);
        assertTrue(shown(R.id.frmKeyBoard));
        assertTrue(shown(R.id.ivKeyRush));
        assertFalse(shown(R.id.llStoreListView));
    }

    @Test
    public void withoutNetworkAStoreTapShowsTheNoNetworkPanel() {
        openStores();
        // With no active network info the connectivity check sees no network, so the store tap
        // shows the no-network panel instead of loading coupons.
        shadowOf(keyboard.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        row(R.id.recyclerViewStores, R.id.tvStores, "Amber Home").performClick();
        assertTrue(shown(R.id.llNoInterNetView));
        assertFalse(shown(R.id.llStoreListView));
        tap(R.id.icBack);
        assertTrue(shown(R.id.frmKeyBoard));
        assertFalse(shown(R.id.llNoInterNetView));
    }
}
