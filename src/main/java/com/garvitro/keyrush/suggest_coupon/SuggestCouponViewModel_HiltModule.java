/*
 * Binds SuggestCouponViewModel_AssistedFactory into Dagger's multibound map of ViewModel assisted
 * factories, keyed by the view model's fully qualified class name.
 */
package com.garvitro.keyrush.suggest_coupon;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SuggestCouponViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garvitro.keyrush.suggest_coupon.SuggestCouponViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SuggestCouponViewModel_AssistedFactory factory);
}
