/*
 * Holds the views of R.layout.activity_login as final public fields: two edit texts, the Facebook
 * LoginButton, a back image, six LinearLayout rows or containers, and three text views. Every
 * inflate overload ends in inflateInternal with this layout id, and every bind overload ends in
 * bind with it. The subclass provides all thirteen views once through the protected constructor.
 * Overloads with no component argument use DataBindingUtil.getDefaultComponent.
 */
package com.garvitro.keyrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.activity_login that code uses.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Email input field, filled from slot 7 of the subclass's array.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  /**
   * Password input field, filled from slot 9.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * LoginButton from the Facebook SDK. It is typed as that class, so the layout view with this id
   * must be one.
   */
  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final ImageView ivBack;

  /**
   * LinearLayout with the llEmailLogin id, filled from slot 5.
   */
  @NonNull
  public final LinearLayout llEmailLogin;

  @NonNull
  public final LinearLayout llFacebookLogin;

  @NonNull
  public final LinearLayout llForgotPassword;

  @NonNull
  public final LinearLayout llGoogleLogin;

  /**
   * LinearLayout with the llLoginContainer id, filled from slot 6.
   */
  @NonNull
  public final LinearLayout llLoginContainer;

  @NonNull
  public final LinearLayout llSignUp;

  /**
   * Text view with the tvErrorEmail id, filled from slot 8, right after the email field.
   */
  @NonNull
  public final TextView tvErrorEmail;

  /**
   * Text view with the tvErrorPassword id, filled from slot 10, right after the password field.
   */
  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvLogin;

  /**
   * Thirteen views are passed by position in this order. Any change to the order or types must be
   * made in the subclass's cast list as well.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etEmail, AppCompatEditText etPassword, LoginButton facebookLoginButton,
      ImageView ivBack, LinearLayout llEmailLogin, LinearLayout llFacebookLogin,
      LinearLayout llForgotPassword, LinearLayout llGoogleLogin, LinearLayout llLoginContainer,
      LinearLayout llSignUp, TextView tvErrorEmail, TextView tvErrorPassword, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.facebookLoginButton = facebookLoginButton;
    this.ivBack = ivBack;
    this.llEmailLogin = llEmailLogin;
    this.llFacebookLogin = llFacebookLogin;
    this.llForgotPassword = llForgotPassword;
    this.llGoogleLogin = llGoogleLogin;
    this.llLoginContainer = llLoginContainer;
    this.llSignUp = llSignUp;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPassword = tvErrorPassword;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. attachToRoot decides whether the new view is added to root or root only
    // gives layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result. A view from another layout would make this cast fail.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
