/*
 * Bottom dialog confirming logout. The logout text runs the caller's listener and then dismisses,
 * while the no text only dismisses. dataBinding is used right after super(context), so it must
 * already be built by the base constructor from the layout findContentView names.
 */
package com.garvitro.keyrush.dialog;

import android.content.Context;
import android.view.View;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.base.BaseBottomDialog;
import com.garvitro.keyrush.databinding.DialogLogoutBinding;

public class LogoutDialog extends BaseBottomDialog<DialogLogoutBinding> {

    public LogoutDialog(Context context, final View.OnClickListener clickListener) {
        super(context);

        dataBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
                dismiss();
            }
        });

        dataBinding.tvNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int findContentView() {
        return R.layout.dialog_logout;
    }
}
