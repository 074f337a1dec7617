package com.garvitro.keyrush.customkeybord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.coupons.CouponManager;
import com.garvitro.keyrush.utils.Utils;

import org.junit.Test;

import java.time.LocalTime;

/** The KeyRush tap after a copy asks whether the coupon worked, for one minute. */
public class CouponDidItWorkTest extends CouponKeyboardBase {

    @Test
    public void nextKeyRushTapAsksWhetherTheCopiedCouponWorked() throws Exception {
        onboardingDone();
        openStores();
        openCoupons("Amber Home");
        // The copy time keeps whole minutes: not a copy in the last seconds of one.
        while (LocalTime.now().getSecond() >= 55) {
            Thread.sleep(100);
        }
        row(R.id.recyclerViewCoupons, R.id.tvCouponCode, "AMBER15").findViewById(R.id.llCopyCode).performClick();
        runFor(1500);
        tap(R.id.icBack);
        tap(R.id.icBack);
        tap(R.id.ivKeyRush);
        assertTrue(shown(R.id.llDidCouponWork));
        assertFalse(shown(R.id.llStoreListView));
        assertEquals("Coupons for Amber Home", text(R.id.txtCouponFor));
        assertEquals("Did the coupon AMBER15 work?", text(R.id.tvDidCouponWork));
        tap(R.id.ivYes);
        idleUntil(() -> !shown(R.id.llDidCouponWork));
        assertTrue(shown(R.id.llStoreListView));
        assertEquals("{\"coupon_id\":\"1\",\"is_helpful\":1}",
                server.getData().getAsJsonArray("reviews").get(0).toString());
        assertEquals("", CouponManager.getInstance().getLastCopiedTime());

        // Copied 1 h 0 min and some seconds ago: no question, the stores at once.
        CouponManager.getInstance().setLastCopiedTime(
                Utils.getInstance().formatDateTime(System.currentTimeMillis() - 3_600_000));
        tap(R.id.icBack);
        tap(R.id.ivKeyRush);
        assertFalse(shown(R.id.llDidCouponWork));
        assertTrue(shown(R.id.llStoreListView));
    }
}
