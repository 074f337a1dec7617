/*
 * Dagger factory for SignUpRepository. create stores a Provider of ApiService. Each get resolves
 * that provider and constructs a new repository through newInstance, which also accepts an
 * ApiService directly.
 */
package com.garvitro.keyrush.user.repository;

import com.garvitro.keyrush.retroutils.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpRepository_Factory implements Factory<SignUpRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SignUpRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SignUpRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SignUpRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SignUpRepository_Factory(apiServiceProvider);
  }

  public static SignUpRepository newInstance(ApiService apiService) {
    return new SignUpRepository(apiService);
  }
}
