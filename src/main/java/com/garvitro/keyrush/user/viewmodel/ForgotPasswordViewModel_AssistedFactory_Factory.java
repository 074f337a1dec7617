/*
 * Dagger factory for the ForgotPasswordViewModel assisted factory. It hands over the repository
 * Provider unresolved, so the repository is fetched only when the assisted factory's create runs.
 * Every get, and every direct newInstance call, returns a new assisted factory, and create only
 * stores the provider.
 */
package com.garvitro.keyrush.user.viewmodel;

import com.garvitro.keyrush.user.repository.ForgotPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_AssistedFactory_Factory implements Factory<ForgotPasswordViewModel_AssistedFactory> {
  private final Provider<ForgotPasswordRepository> repositoryProvider;

  public ForgotPasswordViewModel_AssistedFactory_Factory(
      Provider<ForgotPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static ForgotPasswordViewModel_AssistedFactory_Factory create(
      Provider<ForgotPasswordRepository> repositoryProvider) {
    return new ForgotPasswordViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ForgotPasswordViewModel_AssistedFactory newInstance(
      Provider<ForgotPasswordRepository> repository) {
    return new ForgotPasswordViewModel_AssistedFactory(repository);
  }
}
