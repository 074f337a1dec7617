/*
 * Holds the back image and the Arabic, English and save text views of R.layout.activity_language
 * as final public fields. The inflate overloads pass this layout id to inflateInternal, and the
 * bind overloads pass it to bind. The subclass passes the views in through the protected
 * constructor, so they never change after that. Overloads without a component argument fill in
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

/**
 * Holds the views of R.layout.activity_language that code uses.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Text view with the tvArabic id. The subclass takes it from slot 3, not from the position of
   * this field.
   */
  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass gives the views by position in this order: back image, Arabic, English, save.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvArabic, TextView tvEnglish, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. With attachToRoot false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout for the cast to hold.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
