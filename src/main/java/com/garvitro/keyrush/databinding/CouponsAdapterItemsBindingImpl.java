/*
 * Builds the concrete coupon-item binding: mapBindings walks the root FrameLayout and fills a
 * fourteen-slot array from sViewsWithIds, and the private constructor casts slots 1 to 13 into the
 * superclass fields in its parameter order. Since nothing is bound to variables, the rebind cycle
 * only sets and clears a single dirty flag, guarded by the binding's own lock.
 */
package com.garvitro.keyrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

public class CouponsAdapterItemsBindingImpl extends CouponsAdapterItemsBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Slots run 1 to 13 in layout order with slot 0 left for the root, so mapBindings is asked
		// for 14 slots below.
		sViewsWithIds.put(R.id.llCouponView, 1);
		sViewsWithIds.put(R.id.llBanner, 2);
		sViewsWithIds.put(R.id.ivStore, 3);
		sViewsWithIds.put(R.id.tvTitle, 4);
		sViewsWithIds.put(R.id.tvDiscount, 5);
		sViewsWithIds.put(R.id.llCopyCode, 6);
		sViewsWithIds.put(R.id.tvCouponCode, 7);
		sViewsWithIds.put(R.id.ivMoreInfo, 8);
		sViewsWithIds.put(R.id.llCopiedCodeView, 9);
		sViewsWithIds.put(R.id.llCouponWork, 10);
		sViewsWithIds.put(R.id.tvDidCouponWork, 11);
		sViewsWithIds.put(R.id.ivYes, 12);
		sViewsWithIds.put(R.id.ivNo, 13);
	}
	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;

	public CouponsAdapterItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	private CouponsAdapterItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts are in superclass parameter order; for example ivMoreInfo is the first
		// argument and is read from slot 8, the slot R.id.ivMoreInfo was given above.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.FrameLayout) bindings[9]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.FrameLayout) bindings[10]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The flag is written under the same lock that hasPendingBindings and executeBindings use,
		// so none of the three sees the long value half-updated.
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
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
