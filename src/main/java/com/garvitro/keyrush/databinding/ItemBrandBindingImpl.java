/*
 * Concrete binding for item_brand, built like the larger one. The two child ids map to slots 1 and
 * 2 and the root takes slot 0. With no variables or observed fields, a rebind only clears the
 * dirty flag.
 */
package com.garvitro.keyrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

public class ItemBrandBindingImpl extends ItemBrandBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.txtBrandName, 1);
		sViewsWithIds.put(R.id.ImgSelected, 2);
	}

	public ItemBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 slots: the root plus txtBrandName and ImgSelected.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root in bindings[0] goes straight to the parent as llBrand, so no separate root
		// field is needed here.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.TextView) bindings[1]
			);
		// The root's tag is cleared through llBrand because that field is the root view.
		this.llBrand.setTag(null);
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
		// Resetting the flags is the whole rebind, since no view properties are bound.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
