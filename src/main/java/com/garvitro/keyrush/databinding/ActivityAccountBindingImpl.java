/*
 * Builds the account binding over an inflated root. The static table pairs each child view id with
 * a slot, mapBindings fills a six-slot array from the view tree, and the constructor hands the
 * slots to the parent's fields. The layout has no variables, so a binding pass only clears the
 * dirty flag.
 */
package com.garvitro.keyrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is the root LinearLayout, and these slots must match the indexes cast in the
		// constructor below. For example, tvUserName in slot 2 becomes the last super argument.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.ivBack, 1);
		sViewsWithIds.put(R.id.tvUserName, 2);
		sViewsWithIds.put(R.id.tvUserEmail, 3);
		sViewsWithIds.put(R.id.llChangePassword, 4);
		sViewsWithIds.put(R.id.ivChangePassword, 5);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marking the binding dirty right away makes hasPendingBindings return true until the
		// first executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A single bit is enough because there is nothing to track but the whole layout.
				// requestRebind then schedules executeBindings.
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
