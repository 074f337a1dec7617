/*
 * Gives typed access to four views of the feedback layout: the feedback edit text, its error text,
 * the back image and the send text. The inflate methods inflate activity_feedback through
 * ViewDataBinding. The data binding runtime then builds ActivityFeedbackBindingImpl by that layout
 * id through DataBinderMapperImpl, which fills these fields. The bind methods do the same for a
 * view that is already inflated.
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
 * Holds the views of R.layout.activity_feedback that code uses.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvErrorFeedBack;

  @NonNull
  public final TextView tvSend;

  /**
   * Fields take the arguments in declaration order. The two TextViews must not be swapped by a
   * caller, since their types alone cannot catch the mistake.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etFeedback, ImageView ivBack, TextView tvErrorFeedBack, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.ivBack = ivBack;
    this.tvErrorFeedBack = tvErrorFeedBack;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached and with no parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id passed here, not by the view, so a view from another
    // layout would have its children cast to the wrong types.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
