/*
 * Puts the assisted factory into Dagger's map of ViewModel factories under the ViewModel's fully
 * qualified class name, which must match exactly for the lookup to succeed.
 */
package com.garvitro.keyrush.user.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ForgotPasswordViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garvitro.keyrush.user.viewmodel.ForgotPasswordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ForgotPasswordViewModel_AssistedFactory factory);
}
