/*
 * Concrete binding for input_latin, set up in three steps. The static block builds a table from
 * view id to slot number, the public constructor has mapBindings fill a 63-slot array from the
 * inflated tree, and the private constructor casts each slot and hands it to the parent
 * constructor. The layout has no variables or observed fields. The dirty-flag cycle therefore
 * never writes to a view: invalidateAll sets a bit and requests a rebind, and executeBindings
 * clears it again.
 */
package com.garvitro.keyrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

public class InputLatinBindingImpl extends InputLatinBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// No included layouts are mapped, so this stays null.
		sIncludes = null;
		// Slot numbers run from 1 to 62 with no gaps or repeats, and slot 0 is kept for the root,
		// which has no entry here. Adding an id'd view means a new slot, a larger count in the
		// public constructor, and a cast in the matching position below.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.llRecentSearch, 1);
		sViewsWithIds.put(R.id.tvTitle, 2);
		sViewsWithIds.put(R.id.rvRecentSearch, 3);
		sViewsWithIds.put(R.id.llKeyboardView, 4);
		sViewsWithIds.put(R.id.ivKeyBoardChange, 5);
		sViewsWithIds.put(R.id.ivKeyRush, 6);
		sViewsWithIds.put(R.id.llSearchStore, 7);
		sViewsWithIds.put(R.id.icBack, 8);
		sViewsWithIds.put(R.id.etSearch, 9);
		sViewsWithIds.put(R.id.icSearch, 10);
		sViewsWithIds.put(R.id.ivClear, 11);
		sViewsWithIds.put(R.id.frmKeyBoard, 12);
		sViewsWithIds.put(R.id.keyboard, 13);
		sViewsWithIds.put(R.id.llCouponViewContainer, 14);
		sViewsWithIds.put(R.id.llStoreListView, 15);
		sViewsWithIds.put(R.id.llCountryFlag, 16);
		sViewsWithIds.put(R.id.ivFlag, 17);
		sViewsWithIds.put(R.id.recyclerViewStores, 18);
		sViewsWithIds.put(R.id.llDidCouponWork, 19);
		sViewsWithIds.put(R.id.txtCouponFor, 20);
		sViewsWithIds.put(R.id.llCouponView, 21);
		sViewsWithIds.put(R.id.ivStore, 22);
		sViewsWithIds.put(R.id.tvCouponTitle, 23);
		sViewsWithIds.put(R.id.tvDiscount, 24);
		sViewsWithIds.put(R.id.tvCouponCode, 25);
		sViewsWithIds.put(R.id.ivMoreInfo, 26);
		sViewsWithIds.put(R.id.llCouponWork, 27);
		sViewsWithIds.put(R.id.tvDidCouponWork, 28);
		sViewsWithIds.put(R.id.ivYes, 29);
		sViewsWithIds.put(R.id.ivNo, 30);
		sViewsWithIds.put(R.id.llCouponListView, 31);
		sViewsWithIds.put(R.id.tvCouponFor, 32);
		sViewsWithIds.put(R.id.recyclerViewCoupons, 33);
		sViewsWithIds.put(R.id.llCouponDetailView, 34);
		sViewsWithIds.put(R.id.llCouponInfo, 35);
		sViewsWithIds.put(R.id.ivCouponDetailStores, 36);
		sViewsWithIds.put(R.id.tvCouponDetailTitle, 37);
		sViewsWithIds.put(R.id.tvCouponDetailDiscount, 38);
		sViewsWithIds.put(R.id.tvCouponDetailCouponCode, 39);
		sViewsWithIds.put(R.id.tvCouponDetailDescription, 40);
		sViewsWithIds.put(R.id.tvCouponDetailSunDescription, 41);
		sViewsWithIds.put(R.id.tvCouponDetailTermAndCondition, 42);
		sViewsWithIds.put(R.id.ivCouponDetailCollapse, 43);
		sViewsWithIds.put(R.id.llCopiedCodeView, 44);
		sViewsWithIds.put(R.id.cvDetailCouponWork, 45);
		sViewsWithIds.put(R.id.tvDidWork, 46);
		sViewsWithIds.put(R.id.ivRight, 47);
		sViewsWithIds.put(R.id.ivCancel, 48);
		sViewsWithIds.put(R.id.llEmptyView, 49);
		sViewsWithIds.put(R.id.tvSearchOnGoogle, 50);
		sViewsWithIds.put(R.id.llWebViewForGoogle, 51);
		sViewsWithIds.put(R.id.webViewGoogle, 52);
		sViewsWithIds.put(R.id.llNoInterNetView, 53);
		sViewsWithIds.put(R.id.rlClientProfile, 54);
		sViewsWithIds.put(R.id.cvProfile, 55);
		sViewsWithIds.put(R.id.ivProfile, 56);
		sViewsWithIds.put(R.id.tvProfileTitle, 57);
		sViewsWithIds.put(R.id.llVisitWebsite, 58);
		sViewsWithIds.put(R.id.rvClientCoupons, 59);
		sViewsWithIds.put(R.id.llCountryPicker, 60);
		sViewsWithIds.put(R.id.tvDone, 61);
		sViewsWithIds.put(R.id.numberPicker, 62);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	/**
	 * 63 is the array size: slot 0 for the root plus the 62 ids registered in sViewsWithIds.
	 */
	public InputLatinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
	}
	private InputLatinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast reads the slot that sViewsWithIds gave its id. For example, cvDetailCouponWork
		// is the first parameter and R.id.cvDetailCouponWork maps to 45, so bindings[45] comes
		// first. The 0 before the views is the observable field count, which agrees with
		// onFieldChange never reporting a change.
		super(bindingComponent, root, 0
			, (androidx.cardview.widget.CardView) bindings[45]
			, (androidx.cardview.widget.CardView) bindings[55]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[9]
			, (android.widget.FrameLayout) bindings[12]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[10]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[48]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.ImageView) bindings[43]
			, (android.widget.ImageView) bindings[36]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[17]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[26]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[30]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[56]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[47]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[22]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[29]
			, (com.garvitro.keyrush.android.LatinKeyboardView) bindings[13]
			, (android.widget.FrameLayout) bindings[44]
			, (android.widget.LinearLayout) bindings[16]
			, (android.widget.LinearLayout) bindings[60]
			, (android.widget.LinearLayout) bindings[34]
			, (android.widget.LinearLayout) bindings[35]
			, (android.widget.LinearLayout) bindings[31]
			, (android.widget.LinearLayout) bindings[21]
			, (android.widget.LinearLayout) bindings[14]
			, (android.widget.FrameLayout) bindings[27]
			, (android.widget.LinearLayout) bindings[19]
			, (android.widget.LinearLayout) bindings[49]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.LinearLayout) bindings[53]
			, (androidx.cardview.widget.CardView) bindings[1]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.LinearLayout) bindings[58]
			, (android.widget.LinearLayout) bindings[51]
			, (android.widget.NumberPicker) bindings[62]
			, (androidx.recyclerview.widget.RecyclerView) bindings[33]
			, (androidx.recyclerview.widget.RecyclerView) bindings[18]
			, (android.widget.RelativeLayout) bindings[54]
			, (androidx.recyclerview.widget.RecyclerView) bindings[59]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (android.widget.TextView) bindings[25]
			, (android.widget.TextView) bindings[39]
			, (android.widget.TextView) bindings[40]
			, (android.widget.TextView) bindings[38]
			, (android.widget.TextView) bindings[41]
			, (android.widget.TextView) bindings[42]
			, (android.widget.TextView) bindings[37]
			, (android.widget.TextView) bindings[32]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[28]
			, (android.widget.TextView) bindings[46]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[61]
			, (android.widget.TextView) bindings[57]
			, (android.widget.TextView) bindings[50]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[20]
			, (android.webkit.WebView) bindings[52]
			);
		// The root LinearLayout sits in slot 0 and has no field in the parent class, so it is kept
		// here.
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the tag the inflated root carried, then setRootTag attaches this binding to root.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules a rebind straight after construction, even though
		// there are no expressions to evaluate.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// This lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
		// write under the same monitor.
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// The answer starts out true, because the field's initial value has all 64 bits set, and
		// only executeBindings brings it to 0.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Every id is reported as accepted and the value is dropped; there is no variable field to
		// store it in.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
