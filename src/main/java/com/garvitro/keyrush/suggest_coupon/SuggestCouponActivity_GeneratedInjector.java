/*
 * Declares the single method that injects dependencies into a SuggestCouponActivity.
 */
package com.garvitro.keyrush.suggest_coupon;

public interface SuggestCouponActivity_GeneratedInjector {
  void injectSuggestCouponActivity(SuggestCouponActivity suggestCouponActivity);
}
