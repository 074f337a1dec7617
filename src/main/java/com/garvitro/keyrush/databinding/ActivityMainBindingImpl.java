/*
 * Links the root LinearLayout and eleven views that carry ids to the fields of
 * ActivityMainBinding, and records whether a rebind is pending. The public constructor lets
 * mapBindings fill a twelve-slot array. The private constructor casts each slot and passes the
 * views to the superclass in its parameter order, then marks the binding dirty. mDirtyFlags is the
 * only mutable state, and it is read and written under the instance lock.
 */
package com.garvitro.keyrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Ids take slots 1 to 11 in this order. The root fills slot 0, so the array size below is
		// 12.
		sViewsWithIds.put(R.id.llManageKeyboard, 1);
		sViewsWithIds.put(R.id.llChangeLanguage, 2);
		sViewsWithIds.put(R.id.tvSelectedLanguage, 3);
		sViewsWithIds.put(R.id.llAccountSettings, 4);
		sViewsWithIds.put(R.id.llLogin, 5);
		sViewsWithIds.put(R.id.llSuggestCoupon, 6);
		sViewsWithIds.put(R.id.llFeedback, 7);
		sViewsWithIds.put(R.id.llRateUs, 8);
		sViewsWithIds.put(R.id.llTermsAndConditions, 9);
		sViewsWithIds.put(R.id.llHowItsWork, 10);
		sViewsWithIds.put(R.id.llLogout, 11);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 is the eleven ids plus the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are picked to fit the superclass order. For example, llAccountSettings comes first
		// from bindings[4], llManageKeyboard comes seventh from bindings[1], and
		// tvSelectedLanguage comes last from bindings[3].
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.LinearLayout) bindings[10]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[11]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.TextView) bindings[3]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// The root's tag is cleared, and setRootTag then stores this binding on it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so the first rebind is scheduled.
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
			// Every id is accepted with true, and nothing is stored.
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// A rebind only resets the flags to 0.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
