/*
 * Progress dialog whose content is the binding for the dialog_progress layout, set in the
 * constructor.
 */
package com.garvitro.keyrush.dialog;

import android.content.Context;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.base.BaseDialog;
import com.garvitro.keyrush.databinding.DialogProgressBinding;

public class ProgressDialog extends BaseDialog<DialogProgressBinding> {

    public ProgressDialog(Context context) {
        super(context);

        // Back presses and outside taps do not close it, so callers must dismiss it themselves.
        setCancelable(false);

        setContentView(dataBinding.getRoot());
    }

    @Override
    public int findContentView() {
        return R.layout.dialog_progress;
    }
}
