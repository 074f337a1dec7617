/*
 * Dagger factory for the SignUpViewModel assisted factory. It keeps the repository Provider
 * unresolved, so the repository is requested only when the assisted factory's create runs. Each
 * get or newInstance call yields a new assisted factory.
 */
package com.garvitro.keyrush.user.viewmodel;

import com.garvitro.keyrush.user.repository.SignUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_AssistedFactory_Factory implements Factory<SignUpViewModel_AssistedFactory> {
  private final Provider<SignUpRepository> repositoryProvider;

  public SignUpViewModel_AssistedFactory_Factory(Provider<SignUpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static SignUpViewModel_AssistedFactory_Factory create(
      Provider<SignUpRepository> repositoryProvider) {
    return new SignUpViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SignUpViewModel_AssistedFactory newInstance(Provider<SignUpRepository> repository) {
    return new SignUpViewModel_AssistedFactory(repository);
  }
}
