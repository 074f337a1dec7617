/*
 * Abstract binding for a store list item that exposes three views as final fields. One of them is
 * the layout's top-level view, llStores, so code can reach the whole item through it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.stores_adapter_items, and the
 * bind overloads wrap an item view that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.stores_adapter_items that code uses. llStores is the top-level view
 * of that layout.
 */
public abstract class StoresAdapterItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStores;

  @NonNull
  public final LinearLayout llStores;

  @NonNull
  public final TextView tvStores;

  /**
   * Parameter order is ivStores, llStores, tvStores, and the subclass must pass its slots in that
   * order. Every field is set here, before any rebind can run.
   */
  protected StoresAdapterItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStores, LinearLayout llStores, TextView tvStores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStores = ivStores;
    this.llStores = llStores;
    this.tvStores = tvStores;
  }

  @NonNull
  public static StoresAdapterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoresAdapterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the item's root view. With attachToRoot false, the returned
    // view must be added by the caller.
    return ViewDataBinding.<StoresAdapterItemsBinding>inflateInternal(inflater, R.layout.stores_adapter_items, root, attachToRoot, component);
  }

  @NonNull
  public static StoresAdapterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoresAdapterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return ViewDataBinding.<StoresAdapterItemsBinding>inflateInternal(inflater, R.layout.stores_adapter_items, null, false, component);
  }

  public static StoresAdapterItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoresAdapterItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is picked by the stores_adapter_items id, so the cast holds only if view came
    // from that layout.
    return (StoresAdapterItemsBinding)bind(component, view, R.layout.stores_adapter_items);
  }
}
