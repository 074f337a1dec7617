/*
 * Gives typed access to the logout dialog's two TextViews, tvLogout and tvNo, built either by
 * inflating R.layout.dialog_logout or by wrapping an existing view tree. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload in the base bind call with that
 * layout id, and the protected constructor stores the two views in final fields.
 */
package com.garvitro.keyrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.dialog_logout that code uses.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNo;

  protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLogout, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogout = tvLogout;
    this.tvNo = tvNo;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the layout is inflated with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }

  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }
}
