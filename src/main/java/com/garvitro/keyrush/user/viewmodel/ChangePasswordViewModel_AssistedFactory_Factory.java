/*
 * Dagger factory for the ChangePasswordViewModel assisted factory. It passes the repository
 * Provider through without resolving it, so no repository is obtained until the assisted factory's
 * create runs. Each get, and each direct newInstance call, makes a new assisted factory, while
 * create only wraps a provider for later use.
 */
package com.garvitro.keyrush.user.viewmodel;

import com.garvitro.keyrush.user.repository.ChangePasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_AssistedFactory_Factory implements Factory<ChangePasswordViewModel_AssistedFactory> {
  private final Provider<ChangePasswordRepository> repositoryProvider;

  public ChangePasswordViewModel_AssistedFactory_Factory(Provider<ChangePasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static ChangePasswordViewModel_AssistedFactory_Factory create(Provider<ChangePasswordRepository> repositoryProvider) {
    return new ChangePasswordViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ChangePasswordViewModel_AssistedFactory newInstance(
      Provider<ChangePasswordRepository> repository) {
    return new ChangePasswordViewModel_AssistedFactory(repository);
  }
}
