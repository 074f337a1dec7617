/*
 * Typed access to the three id-bearing views of the item_brand layout, with factories that inflate
 * R.layout.item_brand or bind an existing view and return this abstract type. The concrete
 * subclass passes the views it finds to the protected constructor, which fixes them in final
 * fields.
 */
package com.garvitro.keyrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

/**
 * Abstract: inflate and bind hand back a subclass that performs the view lookup.
 */
public abstract class ItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ImgSelected;

  /**
   * This is the layout's root view, not a child; the subclass fills it from slot 0 of its binding
   * array.
   */
  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final TextView txtBrandName;

  /**
   * Views arrive in field order. The three types differ and none is a subtype of another, so a
   * swapped argument fails to compile.
   */
  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ImgSelected, LinearLayout llBrand, TextView txtBrandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSelected = ImgSelected;
    this.llBrand = llBrand;
    this.txtBrandName = txtBrandName;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot return a detached tree.
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  /**
   * The view passed must be the root of an item_brand layout, because the lookup is keyed on
   * R.layout.item_brand.
   */
  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
  }
}
