/*
 * Builds SuggestCouponRepository instances for Dagger: get takes an ApiService from the provider
 * on each call and passes it to newInstance, which calls the repository's constructor directly.
 */
package com.garvitro.keyrush.suggest_coupon;

import com.garvitro.keyrush.retroutils.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestCouponRepository_Factory implements Factory<SuggestCouponRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SuggestCouponRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Creates a new repository on every call and does not cache one.
  @Override
  public SuggestCouponRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SuggestCouponRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SuggestCouponRepository_Factory(apiServiceProvider);
  }

  public static SuggestCouponRepository newInstance(ApiService apiService) {
    return new SuggestCouponRepository(apiService);
  }
}
