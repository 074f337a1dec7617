/*
 * Lets Hilt's ViewModel support build ChangePasswordViewModel. On each create call it asks the
 * held Provider for a repository and wraps it in a new ViewModel; the SavedStateHandle is not
 * passed on.
 */
package com.garvitro.keyrush.user.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garvitro.keyrush.user.repository.ChangePasswordRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ChangePasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordRepository> repository;

  @Inject
  ChangePasswordViewModel_AssistedFactory(Provider<ChangePasswordRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ChangePasswordViewModel create(SavedStateHandle handle) {
    return new ChangePasswordViewModel(repository.get());
  }
}
