/*
 * Gives typed access to the thirteen views of one coupon list item: four ImageViews, three
 * LinearLayouts, two FrameLayouts and four TextViews. Code gets an instance either by inflating
 * R.layout.coupons_adapter_items through ViewDataBinding.inflateInternal or by calling bind on an
 * existing item view, and the concrete subclass hands the located views to the protected
 * constructor, which stores them in final fields.
 */
package com.garvitro.keyrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.coupons_adapter_items that code uses.
 */
public abstract class CouponsAdapterItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * llCopiedCodeView is typed FrameLayout, as is llCouponWork, unlike the three other ll fields,
   * which are LinearLayouts; code treating them alike can only rely on ViewGroup methods.
   */
  @NonNull
  public final FrameLayout llCopiedCodeView;

  @NonNull
  public final LinearLayout llCopyCode;

  @NonNull
  public final LinearLayout llCouponView;

  @NonNull
  public final FrameLayout llCouponWork;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvDidCouponWork;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names; the subclass maps them from slot
   * order, so both lists change together when a view is added.
   */
  protected CouponsAdapterItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreInfo, ImageView ivNo, ImageView ivStore, ImageView ivYes,
      LinearLayout llBanner, FrameLayout llCopiedCodeView, LinearLayout llCopyCode,
      LinearLayout llCouponView, FrameLayout llCouponWork, TextView tvCouponCode,
      TextView tvDidCouponWork, TextView tvDiscount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreInfo = ivMoreInfo;
    this.ivNo = ivNo;
    this.ivStore = ivStore;
    this.ivYes = ivYes;
    this.llBanner = llBanner;
    this.llCopiedCodeView = llCopiedCodeView;
    this.llCopyCode = llCopyCode;
    this.llCouponView = llCouponView;
    this.llCouponWork = llCouponWork;
    this.tvCouponCode = tvCouponCode;
    this.tvDidCouponWork = tvDidCouponWork;
    this.tvDiscount = tvDiscount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CouponsAdapterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A list adapter would pass its parent with attachToRoot false, so the item takes layout
    // params from the parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponsAdapterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponsAdapterItemsBinding>inflateInternal(inflater, R.layout.coupons_adapter_items, root, attachToRoot, component);
  }

  @NonNull
  public static CouponsAdapterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponsAdapterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponsAdapterItemsBinding>inflateInternal(inflater, R.layout.coupons_adapter_items, null, false, component);
  }

  public static CouponsAdapterItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponsAdapterItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item view that already exists, so no new inflation happens.
    return (CouponsAdapterItemsBinding)bind(component, view, R.layout.coupons_adapter_items);
  }
}
