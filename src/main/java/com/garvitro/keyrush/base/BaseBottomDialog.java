/*
 * A bottom sheet styled with SheetDialog. It inflates the subclass's layout through data binding
 * and shows itself as soon as it is constructed.
 */
package com.garvitro.keyrush.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomDialog<T extends ViewDataBinding> extends BottomSheetDialog {

    protected Context mContext;
    protected T dataBinding;

    public abstract int findContentView();

    public BaseBottomDialog(Context context) {
        super(context, R.style.SheetDialog);
        this.mContext = context;
        // init calls the abstract findContentView during construction, before a subclass's own
        // fields are initialised, and ends with show(), so creating the dialog displays it.
        init();

    }

    private void init() {
        setCancelable(true);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), findContentView(), null, false);
        setContentView(dataBinding.getRoot());
        show();
    }

    protected void showMsg(String msgStr) {
        Toast.makeText(mContext, msgStr, Toast.LENGTH_LONG).show();
    }
}
