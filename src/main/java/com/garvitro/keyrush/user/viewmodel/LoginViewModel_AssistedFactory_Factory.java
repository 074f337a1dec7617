/*
 * Dagger factory for the LoginViewModel assisted factory. The repository Provider is passed
 * through unresolved, so no repository is obtained until create runs on the assisted factory. Each
 * get or newInstance call produces a new assisted factory.
 */
package com.garvitro.keyrush.user.viewmodel;

import com.garvitro.keyrush.user.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static LoginViewModel_AssistedFactory newInstance(
      Provider<LoginRepository> repository) {
    return new LoginViewModel_AssistedFactory(repository);
  }
}
