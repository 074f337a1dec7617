/*
 * Receives a user's yes-or-no answer about whether a coupon worked.
 */
package com.garvitro.keyrush.customkeybord;

import com.garvitro.keyrush.coupons.Coupons;

public interface HelpfulCallback {
    void clickOnYesOrNo(Coupons coupon, boolean isCouponWork);
}
