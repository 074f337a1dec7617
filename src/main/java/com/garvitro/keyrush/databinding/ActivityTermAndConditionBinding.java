/*
 * Gives typed access to the terms screen's ImageView and WebView, built either by inflating
 * R.layout.activity_term_and_condition or by wrapping an existing view tree. Both inflate paths
 * end in ViewDataBinding.inflateInternal and both bind paths end in the base bind call with that
 * same layout id, and the concrete subclass supplies the two views to the protected constructor.
 */
package com.garvitro.keyrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.activity_term_and_condition that code uses.
 */
public abstract class ActivityTermAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Nothing in this class loads content into the WebView; the code that holds the binding is left
   * to do that.
   */
  @NonNull
  public final WebView webView;

  protected ActivityTermAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.webView = webView;
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the caller needs only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermAndConditionBinding>inflateInternal(inflater, R.layout.activity_term_and_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachToRoot, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<ActivityTermAndConditionBinding>inflateInternal(inflater, R.layout.activity_term_and_condition, null, false, component);
  }

  public static ActivityTermAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermAndConditionBinding)bind(component, view, R.layout.activity_term_and_condition);
  }
}
