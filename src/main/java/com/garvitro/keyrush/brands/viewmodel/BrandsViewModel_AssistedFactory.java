/*
 * Builds BrandsViewModel for Hilt's ViewModel factory, taking a repository from the provider on
 * each create. The SavedStateHandle argument goes unused because the view model's constructor
 * takes none.
 */
package com.garvitro.keyrush.brands.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garvitro.keyrush.brands.repository.BrandsRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BrandsViewModel_AssistedFactory implements ViewModelAssistedFactory<BrandsViewModel> {
  private final Provider<BrandsRepository> repository;

  @Inject
  BrandsViewModel_AssistedFactory(Provider<BrandsRepository> repository) {
    this.repository = repository;
  }

  @Override
  public BrandsViewModel create(SavedStateHandle arg0) {
    return new BrandsViewModel(repository.get());
  }
}
