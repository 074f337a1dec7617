/*
 * Holds typed references to every view with an id in the input_latin layout, plus static factories
 * that return this abstract type: inflate builds a new view tree from R.layout.input_latin and
 * bind wraps a tree that already exists, both through ViewDataBinding helpers. The concrete
 * subclass finds each view in the inflated tree and passes it to the protected constructor, which
 * stores it in a final field. Callers then reach views as fields instead of through findViewById.
 * The fields are set once during construction and never reassigned.
 */
package com.garvitro.keyrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.android.LatinKeyboardView;

/**
 * Declared abstract: the object returned by inflate or bind is a subclass that locates the views
 * and passes them, in field order, to the constructor below.
 */
public abstract class InputLatinBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDetailCouponWork;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout frmKeyBoard;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCouponDetailCollapse;

  @NonNull
  public final ImageView ivCouponDetailStores;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final ImageView ivKeyBoardChange;

  @NonNull
  public final ImageView ivKeyRush;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final AppCompatImageView ivNo;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final AppCompatImageView ivYes;

  /**
   * The only field typed with the app's own view class rather than a platform or AndroidX widget;
   * the subclass casts the mapped view to LatinKeyboardView, so the layout element with this id
   * must be of that class.
   */
  @NonNull
  public final LatinKeyboardView keyboard;

  @NonNull
  public final FrameLayout llCopiedCodeView;

  @NonNull
  public final LinearLayout llCountryFlag;

  @NonNull
  public final LinearLayout llCountryPicker;

  @NonNull
  public final LinearLayout llCouponDetailView;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final LinearLayout llCouponListView;

  @NonNull
  public final LinearLayout llCouponView;

  @NonNull
  public final LinearLayout llCouponViewContainer;

  @NonNull
  public final FrameLayout llCouponWork;

  @NonNull
  public final LinearLayout llDidCouponWork;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llKeyboardView;

  @NonNull
  public final LinearLayout llNoInterNetView;

  /**
   * The field type, not the id, decides what can be called on a reference: this one is a CardView,
   * while llCopiedCodeView and llCouponWork are FrameLayouts and the other ll fields are
   * LinearLayouts.
   */
  @NonNull
  public final CardView llRecentSearch;

  @NonNull
  public final LinearLayout llSearchStore;

  @NonNull
  public final LinearLayout llStoreListView;

  @NonNull
  public final LinearLayout llVisitWebsite;

  @NonNull
  public final LinearLayout llWebViewForGoogle;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RecyclerView recyclerViewCoupons;

  @NonNull
  public final RecyclerView recyclerViewStores;

  @NonNull
  public final RelativeLayout rlClientProfile;

  @NonNull
  public final RecyclerView rvClientCoupons;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponDetailCouponCode;

  @NonNull
  public final TextView tvCouponDetailDescription;

  @NonNull
  public final TextView tvCouponDetailDiscount;

  @NonNull
  public final TextView tvCouponDetailSunDescription;

  @NonNull
  public final TextView tvCouponDetailTermAndCondition;

  @NonNull
  public final TextView tvCouponDetailTitle;

  @NonNull
  public final TextView tvCouponFor;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDidCouponWork;

  @NonNull
  public final TextView tvDidWork;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvProfileTitle;

  @NonNull
  public final TextView tvSearchOnGoogle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCouponFor;

  /**
   * As with every field here, this view belongs to the inflated tree, so keeping this binding
   * alive keeps the whole tree reachable.
   */
  @NonNull
  public final WebView webViewGoogle;

  /**
   * Parameters come in the same order as the fields, which is alphabetical by id. Every argument
   * is positional and many share a type, such as the nineteen TextViews, so swapping two compiles
   * silently and attaches the wrong view to a field.
   */
  protected InputLatinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDetailCouponWork, CardView cvProfile, AppCompatEditText etSearch,
      FrameLayout frmKeyBoard, ImageView icBack, ImageView icSearch, AppCompatImageView ivCancel,
      ImageView ivClear, ImageView ivCouponDetailCollapse, ImageView ivCouponDetailStores,
      AppCompatImageView ivFlag, ImageView ivKeyBoardChange, ImageView ivKeyRush,
      ImageView ivMoreInfo, AppCompatImageView ivNo, AppCompatImageView ivProfile,
      AppCompatImageView ivRight, AppCompatImageView ivStore, AppCompatImageView ivYes,
      LatinKeyboardView keyboard, FrameLayout llCopiedCodeView, LinearLayout llCountryFlag,
      LinearLayout llCountryPicker, LinearLayout llCouponDetailView, LinearLayout llCouponInfo,
      LinearLayout llCouponListView, LinearLayout llCouponView, LinearLayout llCouponViewContainer,
      FrameLayout llCouponWork, LinearLayout llDidCouponWork, LinearLayout llEmptyView,
      LinearLayout llKeyboardView, LinearLayout llNoInterNetView, CardView llRecentSearch,
      LinearLayout llSearchStore, LinearLayout llStoreListView, LinearLayout llVisitWebsite,
      LinearLayout llWebViewForGoogle, NumberPicker numberPicker,
      RecyclerView recyclerViewCoupons, RecyclerView recyclerViewStores,
      RelativeLayout rlClientProfile, RecyclerView rvClientCoupons, RecyclerView rvRecentSearch,
      TextView tvCouponCode, TextView tvCouponDetailCouponCode,
      TextView tvCouponDetailDescription, TextView tvCouponDetailDiscount,
      TextView tvCouponDetailSunDescription, TextView tvCouponDetailTermAndCondition,
      TextView tvCouponDetailTitle, TextView tvCouponFor, TextView tvCouponTitle,
      TextView tvDidCouponWork, TextView tvDidWork, TextView tvDiscount, TextView tvDone,
      TextView tvProfileTitle, TextView tvSearchOnGoogle, TextView tvTitle, TextView txtCouponFor,
      WebView webViewGoogle) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDetailCouponWork = cvDetailCouponWork;
    this.cvProfile = cvProfile;
    this.etSearch = etSearch;
    this.frmKeyBoard = frmKeyBoard;
    this.icBack = icBack;
    this.icSearch = icSearch;
    this.ivCancel = ivCancel;
    this.ivClear = ivClear;
    this.ivCouponDetailCollapse = ivCouponDetailCollapse;
    this.ivCouponDetailStores = ivCouponDetailStores;
    this.ivFlag = ivFlag;
    this.ivKeyBoardChange = ivKeyBoardChange;
    this.ivKeyRush = ivKeyRush;
    this.ivMoreInfo = ivMoreInfo;
    this.ivNo = ivNo;
    this.ivProfile = ivProfile;
    this.ivRight = ivRight;
    this.ivStore = ivStore;
    this.ivYes = ivYes;
    this.keyboard = keyboard;
    this.llCopiedCodeView = llCopiedCodeView;
    this.llCountryFlag = llCountryFlag;
    this.llCountryPicker = llCountryPicker;
    this.llCouponDetailView = llCouponDetailView;
    this.llCouponInfo = llCouponInfo;
    this.llCouponListView = llCouponListView;
    this.llCouponView = llCouponView;
    this.llCouponViewContainer = llCouponViewContainer;
    this.llCouponWork = llCouponWork;
    this.llDidCouponWork = llDidCouponWork;
    this.llEmptyView = llEmptyView;
    this.llKeyboardView = llKeyboardView;
    this.llNoInterNetView = llNoInterNetView;
    this.llRecentSearch = llRecentSearch;
    this.llSearchStore = llSearchStore;
    this.llStoreListView = llStoreListView;
    this.llVisitWebsite = llVisitWebsite;
    this.llWebViewForGoogle = llWebViewForGoogle;
    this.numberPicker = numberPicker;
    this.recyclerViewCoupons = recyclerViewCoupons;
    this.recyclerViewStores = recyclerViewStores;
    this.rlClientProfile = rlClientProfile;
    this.rvClientCoupons = rvClientCoupons;
    this.rvRecentSearch = rvRecentSearch;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponDetailCouponCode = tvCouponDetailCouponCode;
    this.tvCouponDetailDescription = tvCouponDetailDescription;
    this.tvCouponDetailDiscount = tvCouponDetailDiscount;
    this.tvCouponDetailSunDescription = tvCouponDetailSunDescription;
    this.tvCouponDetailTermAndCondition = tvCouponDetailTermAndCondition;
    this.tvCouponDetailTitle = tvCouponDetailTitle;
    this.tvCouponFor = tvCouponFor;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDidCouponWork = tvDidCouponWork;
    this.tvDidWork = tvDidWork;
    this.tvDiscount = tvDiscount;
    this.tvDone = tvDone;
    this.tvProfileTitle = tvProfileTitle;
    this.tvSearchOnGoogle = tvSearchOnGoogle;
    this.tvTitle = tvTitle;
    this.txtCouponFor = txtCouponFor;
    this.webViewGoogle = webViewGoogle;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one has
   * been set with setDefaultComponent.
   */
  @NonNull
  public static InputLatinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.input_latin; with a non-null root and attachToRoot false, root only supplies
   * layout parameters, and with attachToRoot true the new tree is added to root. This follows the
   * usual LayoutInflater rules.
   */
  @NonNull
  @Deprecated
  public static InputLatinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputLatinBinding>inflateInternal(inflater, R.layout.input_latin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not resolved against any
   * container until the view is added somewhere.
   */
  @NonNull
  public static InputLatinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, giving a detached tree whatever container the
   * caller uses later.
   */
  @NonNull
  @Deprecated
  public static InputLatinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputLatinBinding>inflateInternal(inflater, R.layout.input_latin, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component; the view must be the root
   * of an input_latin layout, because the lookup is keyed on R.layout.input_latin.
   */
  public static InputLatinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class bind with the layout id, then casts the result to this type.
   */
  @Deprecated
  public static InputLatinBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputLatinBinding)bind(component, view, R.layout.input_latin);
  }
}
