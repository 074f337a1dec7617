/*
 * Drives the keyboard's search panel end to end. A keyword is typed through the keyboard's own
 * keys into etSearch and submitted with the search icon or enter. The test then checks the store
 * list, the analytics event, the empty view, the Google web view and the recent-search list. The
 * steps must run in this order, because the recent-search list at the end is built from the two
 * earlier searches.
 */
package com.garvitro.keyrush.customkeybord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.util.Pair;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The search field, its keys, the search API, recent searches and "search on Google". */
public class SearchTest extends CouponKeyboardBase {

    /**
     * Waits for the adapter reference to change rather than for an item count, so it must be
     * called after a search is started. It then gives layout 50 ms so row() can find the bound
     * store row.
     */
    private void awaitNewStores() {
        RecyclerView stores = list(R.id.recyclerViewStores);
        RecyclerView.Adapter<?> before = stores.getAdapter();
        idleUntil(() -> stores.getAdapter() != before);
        runFor(50);
        assertTrue(shown(R.id.llStoreListView));
        assertEquals(1, stores.getAdapter().getItemCount());
        row(R.id.recyclerViewStores, R.id.tvStores, "Blue Cart");
    }

    @Test
    public void searchesStoresByKeyword() {
        onboardingDone();
        // The same list is read again after the search, and the assertions take its last entry as
        // the search event.
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        tap(R.id.etSearch);
        assertTrue(shown(R.id.frmKeyBoard));
        assertFalse(shown(R.id.llRecentSearch));
        // With an empty field the search icon only toasts and starts no search.
        tap(R.id.icSearch);
        assertEquals(app.getString(R.string.please_enter_search_keyword), ShadowToast.getTextOfLatestToast());
        press('b');
        press('l');
        press('u');
        assertEquals("blu", text(R.id.etSearch));
        // While etSearch has focus the keys go there, so the app's field stays empty.
        assertEquals("", field.getText().toString());
        press('\n');
        awaitNewStores();
        Pair<String, Bundle> search = events.get(events.size() - 1);
        assertEquals("View_search_results", search.first);
        assertEquals("blu", search.second.getString("Search_term"));

        // Once a search has been made, focusing etSearch again shows the recent-search panel,
        // which was hidden at first.
        tap(R.id.icBack);
        tap(R.id.etSearch);
        assertTrue(shown(R.id.llRecentSearch));
        press('z');
        tap(R.id.icSearch);
        idleUntil(() -> shown(R.id.llEmptyView));
        assertFalse(shown(R.id.llStoreListView));
        tap(R.id.tvSearchOnGoogle);
        assertTrue(shown(R.id.llWebViewForGoogle));
        // The query is the typed text followed by " coupons", percent-encoded, so the space
        // becomes %20.
        assertEquals("https://www.google.com/search?q=bluz%20coupons",
                shadowOf((WebView) view(R.id.webViewGoogle)).getLastLoadedUrl());

        tap(R.id.icBack);
        tap(R.id.etSearch);
        runFor(100);
        // Two searches give two entries; tapping the "blu" row puts it back in etSearch and runs
        // it again.
        assertEquals(2, list(R.id.rvRecentSearch).getAdapter().getItemCount());
        row(R.id.rvRecentSearch, R.id.tvRecentSearch, "blu").performClick();
        assertEquals("blu", text(R.id.etSearch));
        awaitNewStores();
    }
}
