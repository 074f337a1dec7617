/*
 * Dagger factory for BrandsRepository. Every get takes an ApiService from the provider and builds
 * a new repository around it.
 */
package com.garvitro.keyrush.brands.repository;

import com.garvitro.keyrush.retroutils.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandsRepository_Factory implements Factory<BrandsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BrandsRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BrandsRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BrandsRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BrandsRepository_Factory(apiServiceProvider);
  }

  // Builds a repository from an ApiService the caller already has, without going through the
  // provider.
  public static BrandsRepository newInstance(ApiService apiService) {
    return new BrandsRepository(apiService);
  }
}
