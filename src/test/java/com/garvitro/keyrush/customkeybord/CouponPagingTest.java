/*
 * Checks paging of the store list: a first page of 10, one more page at the end of the list
 * bringing the first country to 12, and nothing beyond it. Changing country, leaving the picker or
 * searching sets a new adapter, so those steps wait for a new adapter instance rather than for a
 * count. settle sleeps real time between short looper runs, letting replies from other threads be
 * delivered.
 */
package com.garvitro.keyrush.customkeybord;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;

import org.junit.Before;
import org.junit.Test;

/** Stores come 10 a page; the next page loads once, at the end of the list. */
public class CouponPagingTest extends CouponKeyboardBase {

    /**
     * Looked up once before each test; the RecyclerView stays the same while its adapter is
     * replaced.
     */
    private RecyclerView stores;

    @Before
    public void returningUser() {
        onboardingDone();
        stores = list(R.id.recyclerViewStores);
    }

    private int count() {
        return stores.getAdapter().getItemCount();
    }

    private void scrollToEnd() {
        // The offset is far past the end of the list, and RecyclerView stops scrolling at its last
        // item.
        stores.scrollBy(100_000, 0);
    }

    /** Lets replies that were asked for arrive. */
    private void settle() throws InterruptedException {
        // Ten rounds give about 300 ms of real time and 200 ms of looper time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            runFor(20);
        }
    }

    /** Flag, one step down (+1) or up (-1) on the wheel, Done. */
    private void changeCountry(int step) {
        tap(R.id.llCountryFlag);
        idleUntil(() -> shown(R.id.numberPicker));
        turnWheel(step);
        // Captured before Done; the wait ends when the new country's list sets a new adapter.
        RecyclerView.Adapter<?> before = stores.getAdapter();
        tap(R.id.tvDone);
        idleUntil(() -> stores.getAdapter() != before);
    }

    @Test
    public void nextPageLoadsOnceAndNothingMoreAtTheEnd() throws Exception {
        openStores();
        assertEquals(10, count());
        scrollToEnd();
        // While page 2 loads, back to the keys and to the stores again, and to the end again.
        tap(R.id.icBack);
        tap(R.id.ivKeyRush);
        scrollToEnd();
        idleUntil(() -> count() >= 12);
        settle();
        scrollToEnd();
        settle();
        scrollToEnd();
        settle();
        assertEquals(12, count());
        TextView last = stores.getChildAt(stores.getChildCount() - 1).findViewById(R.id.tvStores);
        // The last row shown must be the final store of page 2.
        assertEquals("Lumen Optics", last.getText().toString());
    }

    @Test
    public void backFromThePickerShowsTheFirstPageAgain() {
        openStores();
        scrollToEnd();
        idleUntil(() -> count() == 12);
        tap(R.id.llCountryFlag);
        idleUntil(() -> shown(R.id.numberPicker));
        RecyclerView.Adapter<?> before = stores.getAdapter();
        tap(R.id.icBack);
        idleUntil(() -> stores.getAdapter() != before);
        assertEquals(10, count());
    }

    @Test
    public void afterASearchAnotherCountryPagesToo() {
        openStores();
        tap(R.id.etSearch);
        // Letters then a newline type a query and submit it, which sets a new adapter.
        press('b');
        press('l');
        press('u');
        press('\n');
        RecyclerView.Adapter<?> before = stores.getAdapter();
        idleUntil(() -> stores.getAdapter() != before);
        changeCountry(1);
        changeCountry(-1);
        scrollToEnd();
        idleUntil(() -> count() == 12);
    }

    @Test
    public void afterAnotherCountryThePagesLoadAgain() throws Exception {
        openStores();
        scrollToEnd();
        idleUntil(() -> count() == 12);
        changeCountry(1);
        // The second country has 4 stores, one page; going back gives the first country's first
        // page of 10 again.
        assertEquals(4, count());
        changeCountry(-1);
        assertEquals(10, count());
        // Page 2 of the first country again.
        scrollToEnd();
        idleUntil(() -> count() == 12);
    }
}
