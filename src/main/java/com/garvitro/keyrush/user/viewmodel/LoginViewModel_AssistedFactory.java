/*
 * Builds LoginViewModel for Hilt's ViewModel support. Each create call pulls a repository from the
 * held Provider and wraps it in a new ViewModel, ignoring the SavedStateHandle.
 */
package com.garvitro.keyrush.user.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garvitro.keyrush.user.repository.LoginRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<LoginRepository> repository;

  @Inject
  LoginViewModel_AssistedFactory(Provider<LoginRepository> repository) {
    this.repository = repository;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    return new LoginViewModel(repository.get());
  }
}
