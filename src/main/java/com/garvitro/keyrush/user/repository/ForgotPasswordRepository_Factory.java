/*
 * Dagger factory that builds ForgotPasswordRepository from a Provider of ApiService. create only
 * wraps the provider. Each get resolves the provider and constructs a new repository through
 * newInstance, which can also be called directly with an ApiService.
 */
package com.garvitro.keyrush.user.repository;

import com.garvitro.keyrush.retroutils.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordRepository_Factory implements Factory<ForgotPasswordRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ForgotPasswordRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ForgotPasswordRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ForgotPasswordRepository_Factory(apiServiceProvider);
  }

  public static ForgotPasswordRepository newInstance(ApiService apiService) {
    return new ForgotPasswordRepository(apiService);
  }
}
