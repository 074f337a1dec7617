/*
 * Lets Hilt's ViewModel support build ForgotPasswordViewModel. Each create call takes a repository
 * from the held Provider and wraps it in a new ViewModel, and the SavedStateHandle goes unused.
 */
package com.garvitro.keyrush.user.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garvitro.keyrush.user.repository.ForgotPasswordRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ForgotPasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordRepository> repository;

  @Inject
  ForgotPasswordViewModel_AssistedFactory(Provider<ForgotPasswordRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ForgotPasswordViewModel create(SavedStateHandle handle) {
    return new ForgotPasswordViewModel(repository.get());
  }
}
