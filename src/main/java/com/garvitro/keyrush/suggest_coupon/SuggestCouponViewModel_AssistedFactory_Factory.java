/*
 * Supplies SuggestCouponViewModel_AssistedFactory to Dagger. Unlike
 * SuggestCouponRepository_Factory, get passes the Provider itself rather than a resolved
 * repository.
 */
package com.garvitro.keyrush.suggest_coupon;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestCouponViewModel_AssistedFactory_Factory implements Factory<SuggestCouponViewModel_AssistedFactory> {
  private final Provider<SuggestCouponRepository> repositoryProvider;

  public SuggestCouponViewModel_AssistedFactory_Factory(
      Provider<SuggestCouponRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuggestCouponViewModel_AssistedFactory get() {
    // Because the provider is passed on, a repository is only obtained when the assisted factory's
    // create runs.
    return newInstance(repositoryProvider);
  }

  public static SuggestCouponViewModel_AssistedFactory_Factory create(
      Provider<SuggestCouponRepository> repositoryProvider) {
    return new SuggestCouponViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SuggestCouponViewModel_AssistedFactory newInstance(
      Provider<SuggestCouponRepository> repositoryProvider) {
    return new SuggestCouponViewModel_AssistedFactory(repositoryProvider);
  }
}
