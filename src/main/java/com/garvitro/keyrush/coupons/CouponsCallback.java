/*
 * Row actions that a coupon list reports back to its host screen.
 */
package com.garvitro.keyrush.coupons;

public interface CouponsCallback {

    void clickOnBanner(Coupons productsData);

    void clickOnCopyCoupon(Coupons coupons);

    void clickOnCoupons(Coupons productsData);
}
