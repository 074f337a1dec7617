/*
 * A centred dialog base. The constructor inflates the subclass layout through data binding, makes
 * the window background transparent, removes the title and shows the dialog, so creating one
 * displays it at once.
 */
package com.garvitro.keyrush.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;

public abstract class BaseDialog<D extends ViewDataBinding> extends Dialog {

    protected Context mContext;
    protected D dataBinding;

    public abstract int findContentView();

    public BaseDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        setCancelable(true);
        // findContentView is called from the constructor, before subclass fields are initialised,
        // so its layout id must not depend on them.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), findContentView(), null, false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        // requestWindowFeature must come before setContentView, which is why the title is removed
        // before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dataBinding.getRoot());
        show();
    }

    public void showMsg(String msgStr) {
        Toast.makeText(mContext, msgStr, Toast.LENGTH_SHORT).show();
    }
}
