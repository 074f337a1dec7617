/*
 * Holds the ten LinearLayout rows and the selected-language text view of R.layout.activity_main as
 * final public fields. The inflate overloads call inflateInternal with this layout id, and the
 * bind overloads call bind with it. The subclass passes all eleven views in once through the
 * protected constructor, and the fields never change after that. When no component is given,
 * DataBindingUtil.getDefaultComponent is used.
 */
package com.garvitro.keyrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.activity_main that code uses.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * LinearLayout with the llAccountSettings id; the subclass fills it from slot 4.
   */
  @NonNull
  public final LinearLayout llAccountSettings;

  /**
   * LinearLayout with the llChangeLanguage id; it takes slot 2, just before the text view for the
   * selected language.
   */
  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHowItsWork;

  /**
   * LinearLayout with the llLogin id, from slot 5.
   */
  @NonNull
  public final LinearLayout llLogin;

  /**
   * LinearLayout with the llLogout id, from slot 11, the last slot in the array.
   */
  @NonNull
  public final LinearLayout llLogout;

  /**
   * LinearLayout with the llManageKeyboard id, from slot 1, the first slot after the root.
   */
  @NonNull
  public final LinearLayout llManageKeyboard;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llSuggestCoupon;

  @NonNull
  public final LinearLayout llTermsAndConditions;

  /**
   * The only non-layout view here, filled from slot 3.
   */
  @NonNull
  public final TextView tvSelectedLanguage;

  /**
   * The eleven views arrive by position in this order. The subclass's cast list has to change with
   * any edit to this order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAccountSettings, LinearLayout llChangeLanguage, LinearLayout llFeedback,
      LinearLayout llHowItsWork, LinearLayout llLogin, LinearLayout llLogout,
      LinearLayout llManageKeyboard, LinearLayout llRateUs, LinearLayout llSuggestCoupon,
      LinearLayout llTermsAndConditions, TextView tvSelectedLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccountSettings = llAccountSettings;
    this.llChangeLanguage = llChangeLanguage;
    this.llFeedback = llFeedback;
    this.llHowItsWork = llHowItsWork;
    this.llLogin = llLogin;
    this.llLogout = llLogout;
    this.llManageKeyboard = llManageKeyboard;
    this.llRateUs = llRateUs;
    this.llSuggestCoupon = llSuggestCoupon;
    this.llTermsAndConditions = llTermsAndConditions;
    this.tvSelectedLanguage = tvSelectedLanguage;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result; the view must come from this layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
