/*
 * Abstract binding for a coupon list row. It exposes five views, an image and four text views, as
 * final public fields that the constructor sets once. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_client_coupuns, and the bind overloads attach
 * to a row view that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvitro.keyrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.item_client_coupuns that code uses.
 */
public abstract class ItemClientCoupunsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvClickCount;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected ItemClientCoupunsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfile, TextView tvClickCount, TextView tvCouponCode, TextView tvDiscount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvClickCount = tvClickCount;
    this.tvCouponCode = tvCouponCode;
    this.tvDiscount = tvDiscount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemClientCoupunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientCoupunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the row's top-level view. When attachToRoot is false the
    // caller must add the returned view itself.
    return ViewDataBinding.<ItemClientCoupunsBinding>inflateInternal(inflater, R.layout.item_client_coupuns, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientCoupunsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientCoupunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root's XML layout params are not resolved against any container.
    return ViewDataBinding.<ItemClientCoupunsBinding>inflateInternal(inflater, R.layout.item_client_coupuns, null, false, component);
  }

  public static ItemClientCoupunsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientCoupunsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the given layout id rather than by the view's own layout, so view
    // must be a row inflated from item_client_coupuns.
    return (ItemClientCoupunsBinding)bind(component, view, R.layout.item_client_coupuns);
  }
}
