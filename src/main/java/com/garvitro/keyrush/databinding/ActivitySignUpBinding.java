/*
 * Holds the four edit texts, back image, four error text views and sign-up text view of
 * R.layout.activity_sign_up as final public fields. The inflate overloads call inflateInternal
 * with this layout id, and the bind overloads call bind with it. The subclass passes the views in
 * once through the protected constructor. Overloads without a component use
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
 * Holds the views of R.layout.activity_sign_up that code uses.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * Email input, from slot 4 of the subclass array.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  /**
   * Full-name input, from slot 2.
   */
  @NonNull
  public final AppCompatEditText etFullName;

  /**
   * Password input, from slot 6.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * Second password input, from slot 8.
   */
  @NonNull
  public final AppCompatEditText etReEnterPassword;

  @NonNull
  public final ImageView ivBack;

  /**
   * Text view with the tvErrorConfirmPassword id, from slot 9, after the second password field.
   */
  @NonNull
  public final TextView tvErrorConfirmPassword;

  /**
   * Text view with the tvErrorEmail id, from slot 5, after the email field.
   */
  @NonNull
  public final TextView tvErrorEmail;

  /**
   * Text view with the tvErrorFullName id, from slot 3, after the full-name field.
   */
  @NonNull
  public final TextView tvErrorFullName;

  /**
   * Text view with the tvErrorPassword id, from slot 7, after the password field.
   */
  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Ten views are passed by position in this order. The subclass's cast list must be kept in step
   * with it.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etEmail, AppCompatEditText etFullName, AppCompatEditText etPassword,
      AppCompatEditText etReEnterPassword, ImageView ivBack, TextView tvErrorConfirmPassword,
      TextView tvErrorEmail, TextView tvErrorFullName, TextView tvErrorPassword,
      TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etPassword = etPassword;
    this.etReEnterPassword = etReEnterPassword;
    this.ivBack = ivBack;
    this.tvErrorConfirmPassword = tvErrorConfirmPassword;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorFullName = tvErrorFullName;
    this.tvErrorPassword = tvErrorPassword;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. attachToRoot decides whether the new view joins root or root only gives
    // layout parameters.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result. A view from another layout fails the cast.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
