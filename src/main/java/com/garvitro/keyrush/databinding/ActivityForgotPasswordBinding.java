/*
 * Holds the email field, back image, error text and reset text from
 * R.layout.activity_forgot_password as final public fields. All inflate overloads end in
 * inflateInternal with that layout id, and both bind overloads end in bind with the same id. The
 * subclass supplies the views through the protected constructor, so each field holds one view for
 * the binding's whole life. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package com.garvitro.keyrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.activity_forgot_password that code uses.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * Edit text for the email, typed as AppCompatEditText to match the cast in the subclass.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final ImageView ivBack;

  /**
   * Text view beside the email field; the name says it shows errors, but nothing here sets its
   * text.
   */
  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvReset;

  /**
   * The number of local fields goes to ViewDataBinding. The views must come in this exact order,
   * because the subclass passes them by position.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etEmail, ImageView ivBack, TextView tvErrorEmail, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.tvErrorEmail = tvErrorEmail;
    this.tvReset = tvReset;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns the binding the data binding runtime creates for
    // this layout id. With attachToRoot false, root is used only to build layout parameters.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent until the caller adds it.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type. The view must come from this layout, or the cast
    // fails.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
