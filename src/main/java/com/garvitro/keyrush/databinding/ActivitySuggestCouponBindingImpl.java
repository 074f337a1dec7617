/*
 * Builds the concrete suggestion-form binding: mapBindings walks the root LinearLayout and fills a
 * fifteen-slot array using the id-to-slot table in sViewsWithIds, then the private constructor
 * casts each slot to its field's type and passes them up in the superclass's parameter order. No
 * variables or expressions are bound, so executeBindings has nothing to evaluate and the dirty
 * flag is the only state.
 */
package com.garvitro.keyrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

public class ActivitySuggestCouponBindingImpl extends ActivitySuggestCouponBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Ids take slots 1 to 14 here; slot 0 holds the root view, so a new id needs the next free
		// slot and the array size in the public constructor must grow with it.
		sViewsWithIds.put(R.id.ivBack, 1);
		sViewsWithIds.put(R.id.tvCountryName, 2);
		sViewsWithIds.put(R.id.tvCountryError, 3);
		sViewsWithIds.put(R.id.autoCompleteTextViewBrand, 4);
		sViewsWithIds.put(R.id.tvBrandError, 5);
		sViewsWithIds.put(R.id.etTitle, 6);
		sViewsWithIds.put(R.id.etWhatsAppNumber, 7);
		sViewsWithIds.put(R.id.tvErrorWhatsAppNumber, 8);
		sViewsWithIds.put(R.id.etEmail, 9);
		sViewsWithIds.put(R.id.tvErrorEmail, 10);
		sViewsWithIds.put(R.id.etCode, 11);
		sViewsWithIds.put(R.id.tvErrorCode, 12);
		sViewsWithIds.put(R.id.checkboxMarketingInfo, 13);
		sViewsWithIds.put(R.id.tvSend, 14);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ActivitySuggestCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	private ActivitySuggestCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the superclass parameter order, not slot order; for example
		// autoCompleteTextViewBrand is the first argument but comes from slot 4, as its id was put
		// at 4 above.
		super(bindingComponent, root, 0
			, (android.widget.AutoCompleteTextView) bindings[4]
			, (android.widget.CheckBox) bindings[13]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[11]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[9]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[6]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[7]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[14]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears any tag on the root before setRootTag associates this binding with the root.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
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
