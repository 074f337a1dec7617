/*
 * Adds the assisted factory to a Dagger map of ViewModel factories, keyed by the ViewModel's fully
 * qualified class name, so a lookup by that exact name finds it.
 */
package com.garvitro.keyrush.user.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ChangePasswordViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garvitro.keyrush.user.viewmodel.ChangePasswordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ChangePasswordViewModel_AssistedFactory factory);
}
