/*
 * Displays the signed-in user's name and email from UserManager's stored login model, with a back
 * icon. The change-password row appears only for the plain login type, and its icon hands off to
 * ChangePasswordActivity through Utils.callIntent.
 */
package com.garvitro.keyrush.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.utils.Utils;

public class AccountActivity extends Hilt_AccountActivity {

    @Override
    protected int findContentView() {
        return R.layout.activity_account;
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {
        setStatusBarColor(false);
        String strLoginType= UserManager.getInstance().getLoginType();
        // Exact, case-sensitive match on Utils.LOGIN_TYPE_LOGIN; any other login type hides the
        // row, so those users get no change-password option.
        if (strLoginType.equals(Utils.LOGIN_TYPE_LOGIN)){
            dataBinding.llChangePassword.setVisibility(View.VISIBLE);
        }else {
            dataBinding.llChangePassword.setVisibility(View.GONE);
        }
        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both texts come from the same stored login model, read again each time onReady runs.
        dataBinding.tvUserName.setText(UserManager.getInstance().getLoginModel().getUserName());
        dataBinding.tvUserEmail.setText(UserManager.getInstance().getLoginModel().getUserEmail());

        dataBinding.ivChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Utils.getInstance().callIntent(getBaseActivity(),ChangePasswordActivity.class);
            }
        });
    }

    @Override
    public Context getBaseActivity() {
        return this;
    }
}
