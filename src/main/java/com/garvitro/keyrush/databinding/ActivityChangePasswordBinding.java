/*
 * Gives typed access to the password screen's views: three edit texts for the old, new and
 * repeated new password, an error text for each, a back image and the reset text. The inflate
 * methods inflate activity_change_password through ViewDataBinding. The data binding runtime then
 * builds ActivityChangePasswordBindingImpl by that layout id through DataBinderMapperImpl, which
 * fills these fields. The bind methods do the same for an existing view.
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
 * Holds the views of R.layout.activity_change_password that code uses.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etOldPassword;

  @NonNull
  public final AppCompatEditText etReEnterNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvErrorConfirmPassword;

  @NonNull
  public final TextView tvErrorNewPassword;

  @NonNull
  public final TextView tvErrorOldPassword;

  @NonNull
  public final TextView tvReset;

  /**
   * The arguments come in the order the fields are declared, which is alphabetical. The subclass
   * must pass its found views to match, and since several share a type, reordering them here would
   * silently put a view in the wrong field.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etNewPassword, AppCompatEditText etOldPassword,
      AppCompatEditText etReEnterNewPassword, ImageView ivBack, TextView tvErrorConfirmPassword,
      TextView tvErrorNewPassword, TextView tvErrorOldPassword, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etReEnterNewPassword = etReEnterNewPassword;
    this.ivBack = ivBack;
    this.tvErrorConfirmPassword = tvErrorConfirmPassword;
    this.tvErrorNewPassword = tvErrorNewPassword;
    this.tvErrorOldPassword = tvErrorOldPassword;
    this.tvReset = tvReset;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding by layout id, so the view must be the root
    // of activity_change_password for its children to cast correctly.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
