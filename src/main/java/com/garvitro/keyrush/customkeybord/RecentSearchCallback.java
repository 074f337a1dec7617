/*
 * Single callback that hands a clicked query string to the listener.
 */
package com.garvitro.keyrush.customkeybord;

public interface RecentSearchCallback {
    void clickOnCoupons(String query);
}
