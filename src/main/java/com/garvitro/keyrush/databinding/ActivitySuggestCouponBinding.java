/*
 * Gives typed access to fourteen views of the coupon suggestion form: one AutoCompleteTextView,
 * one CheckBox, four AppCompatEditText inputs, one ImageView and seven TextViews. The static
 * inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_suggest_coupon, and the bind overloads reach the base bind call with that id.
 * The concrete subclass locates each view and hands them to the protected constructor, which
 * stores them in final fields.
 */
package com.garvitro.keyrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.activity_suggest_coupon that code uses.
 */
public abstract class ActivitySuggestCouponBinding extends ViewDataBinding {
  /**
   * An AutoCompleteTextView rather than a plain text field, so it can show a drop-down of matching
   * entries once an adapter is set on it.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextViewBrand;

  @NonNull
  public final CheckBox checkboxMarketingInfo;

  /**
   * etCode, etEmail, etTitle and etWhatsAppNumber are each an AppCompatEditText; code reading them
   * gets an Editable from getText, not a String.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatEditText etWhatsAppNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBrandError;

  @NonNull
  public final TextView tvCountryError;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorWhatsAppNumber;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameters come in alphabetical order of the field names, not layout order; the subclass
   * reorders its slots to match, so adding or removing a view means changing this list and the
   * subclass's cast list together.
   */
  protected ActivitySuggestCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextViewBrand, CheckBox checkboxMarketingInfo,
      AppCompatEditText etCode, AppCompatEditText etEmail, AppCompatEditText etTitle,
      AppCompatEditText etWhatsAppNumber, ImageView ivBack, TextView tvBrandError,
      TextView tvCountryError, TextView tvCountryName, TextView tvErrorCode, TextView tvErrorEmail,
      TextView tvErrorWhatsAppNumber, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewBrand = autoCompleteTextViewBrand;
    this.checkboxMarketingInfo = checkboxMarketingInfo;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etTitle = etTitle;
    this.etWhatsAppNumber = etWhatsAppNumber;
    this.ivBack = ivBack;
    this.tvBrandError = tvBrandError;
    this.tvCountryError = tvCountryError;
    this.tvCountryName = tvCountryName;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorWhatsAppNumber = tvErrorWhatsAppNumber;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivitySuggestCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestCouponBinding>inflateInternal(inflater, R.layout.activity_suggest_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the form is inflated detached: root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestCouponBinding>inflateInternal(inflater, R.layout.activity_suggest_coupon, null, false, component);
  }

  public static ActivitySuggestCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuggestCouponBinding)bind(component, view, R.layout.activity_suggest_coupon);
  }
}
