/*
 * Links the root LinearLayout and thirteen views that carry ids to the fields of
 * ActivityLoginBinding, and keeps a dirty flag. The public constructor lets mapBindings fill a
 * fourteen-slot array. The private constructor casts each slot to its view type, hands the views
 * to the superclass, and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.garvitro.keyrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Slots 1 to 13 go to the ids in this order, and slot 0 is the root, giving the array size
		// of 14 passed below.
		sViewsWithIds.put(R.id.ivBack, 1);
		// The Facebook button takes slot 2, and the subclass casts that slot to LoginButton.
		sViewsWithIds.put(R.id.facebookLoginButton, 2);
		sViewsWithIds.put(R.id.llFacebookLogin, 3);
		sViewsWithIds.put(R.id.llGoogleLogin, 4);
		sViewsWithIds.put(R.id.llEmailLogin, 5);
		sViewsWithIds.put(R.id.llLoginContainer, 6);
		sViewsWithIds.put(R.id.etEmail, 7);
		sViewsWithIds.put(R.id.tvErrorEmail, 8);
		sViewsWithIds.put(R.id.etPassword, 9);
		sViewsWithIds.put(R.id.tvErrorPassword, 10);
		sViewsWithIds.put(R.id.tvLogin, 11);
		sViewsWithIds.put(R.id.llForgotPassword, 12);
		sViewsWithIds.put(R.id.llSignUp, 13);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 14 is the thirteen ids plus the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order. For example, etEmail
		// comes from bindings[7], etPassword from bindings[9], and llSignUp from bindings[13].
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatEditText) bindings[7]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[9]
			, (com.facebook.login.widget.LoginButton) bindings[2]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[12]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[11]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// The root's tag is cleared, and the next call stores this binding as the root's tag.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and requests a rebind.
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
			// Returns true for any id and stores nothing.
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// No expressions are bound, so only the flags are reset.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
