/*
 * Creates FeedbackViewModel instances for the Hilt ViewModel factory, asking the Provider for a
 * repository on every create call.
 */
package com.garvitro.keyrush.feedback;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FeedbackViewModel_AssistedFactory implements ViewModelAssistedFactory<FeedbackViewModel> {
  private final Provider<FeedbackRepository> repository;

  @Inject
  FeedbackViewModel_AssistedFactory(Provider<FeedbackRepository> repository) {
    this.repository = repository;
  }

  @Override
  public FeedbackViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is not used by this view model.
    return new FeedbackViewModel(repository.get());
  }
}
