/*
 * Gives typed access to five views of the account layout: the back and change-password images, the
 * change-password row, and the user's name and email texts. The inflate methods inflate
 * activity_account through ViewDataBinding. The data binding runtime then builds the concrete
 * ActivityAccountBindingImpl through DataBinderMapperImpl, which fills these fields. The bind
 * methods do the same for a view that is already inflated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.activity_account that code uses.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is the number of
   * observed fields, which ActivityAccountBindingImpl passes as 0.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivChangePassword, LinearLayout llChangePassword,
      TextView tvUserEmail, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChangePassword = ivChangePassword;
    this.llChangePassword = llChangePassword;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached, and the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * The binding is chosen by the activity_account id, not by the view, so the view must be that
   * layout's root for its children to cast correctly.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
