/*
 * Puts BrandsViewModel's assisted factory into a Dagger map keyed by the view model's fully
 * qualified class name. The Hilt ViewModel factory looks factories up by that key.
 */
package com.garvitro.keyrush.brands.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BrandsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garvitro.keyrush.brands.viewmodel.BrandsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BrandsViewModel_AssistedFactory factory);
}
