/*
 * Builds SignUpViewModel for Hilt's ViewModel support. Each create call takes a repository from
 * the held Provider and wraps it in a new ViewModel; the SavedStateHandle is not used.
 */
package com.garvitro.keyrush.user.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garvitro.keyrush.user.repository.SignUpRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SignUpViewModel_AssistedFactory implements ViewModelAssistedFactory<SignUpViewModel> {
  private final Provider<SignUpRepository> repository;

  @Inject
  SignUpViewModel_AssistedFactory(Provider<SignUpRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SignUpViewModel create(SavedStateHandle handle) {
    return new SignUpViewModel(repository.get());
  }
}
