/*
 * Creates SuggestCouponViewModel for Hilt's ViewModel factory. create ignores the SavedStateHandle
 * and builds the view model with a repository taken from the provider at that moment.
 */
package com.garvitro.keyrush.suggest_coupon;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestCouponViewModel_AssistedFactory implements ViewModelAssistedFactory<SuggestCouponViewModel> {
  private final Provider<SuggestCouponRepository> repository;

  @Inject
  SuggestCouponViewModel_AssistedFactory(Provider<SuggestCouponRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SuggestCouponViewModel create(SavedStateHandle handle) {
    return new SuggestCouponViewModel(repository.get());
  }
}
