/*
 * Gives typed access to the country picker dialog's NumberPicker and TextView, built either by
 * inflating R.layout.dialog_country_picker or by wrapping an existing view. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in the base bind call with that
 * layout id, and the concrete subclass supplies both views to the protected constructor.
 */
package com.garvitro.keyrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.dialog_country_picker that code uses.
 */
public abstract class DialogCountryPickerBinding extends ViewDataBinding {
  /**
   * A NumberPicker shows only numbers until code sets its min and max values and, for text
   * entries, a displayed-values array whose length covers that range.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView tvDone;

  protected DialogCountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker numberPicker, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker = numberPicker;
    this.tvDone = tvDone;
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers pass only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryPickerBinding>inflateInternal(inflater, R.layout.dialog_country_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCountryPickerBinding>inflateInternal(inflater, R.layout.dialog_country_picker, null, false, component);
  }

  public static DialogCountryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for a view inflated from
    // R.layout.dialog_country_picker.
    return (DialogCountryPickerBinding)bind(component, view, R.layout.dialog_country_picker);
  }
}
