/*
 * Binds FeedbackViewModel_AssistedFactory into a map of ViewModel factories keyed by the view
 * model's fully qualified class name, so it can be looked up by that class.
 */
package com.garvitro.keyrush.feedback;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface FeedbackViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garvitro.keyrush.feedback.FeedbackViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FeedbackViewModel_AssistedFactory factory);
}
