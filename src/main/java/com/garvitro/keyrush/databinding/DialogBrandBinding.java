/*
 * Gives typed access to the brand dialog's RecyclerView and TextView, built either by inflating
 * R.layout.dialog_brand or by wrapping an existing view. All inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in the base bind call with that same
 * layout id, and the concrete subclass passes the two located views into the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.dialog_brand that code uses.
 */
public abstract class DialogBrandBinding extends ViewDataBinding {
  /**
   * The RecyclerView shows nothing until code holding the binding gives it an adapter and a layout
   * manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView BrandRecycler;

  @NonNull
  public final TextView tvSelect;

  protected DialogBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView BrandRecycler, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BrandRecycler = BrandRecycler;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static DialogBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBrandBinding>inflateInternal(inflater, R.layout.dialog_brand, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and attachToRoot false, so the returned
    // root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBrandBinding>inflateInternal(inflater, R.layout.dialog_brand, null, false, component);
  }

  public static DialogBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBrandBinding)bind(component, view, R.layout.dialog_brand);
  }
}
