/*
 * Lets a signed-in user change their password. On the reset tap, three fields are checked, and
 * only if all pass are the trimmed values sent, together with the stored email, through
 * ChangePasswordViewModel. Each field shows its own error view when blank or shorter than six
 * characters, while a new/confirm mismatch appears as a message. When the view model emits a login
 * model, that model replaces the one in UserManager and the screen closes.
 */
package com.garvitro.keyrush.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.user.model.LoginModel;
import com.garvitro.keyrush.user.viewmodel.ChangePasswordViewModel;
import com.garvitro.keyrush.utils.Utils;
import com.google.gson.JsonObject;

public class ChangePasswordActivity extends Hilt_ChangePasswordActivity {
    private ChangePasswordViewModel mViewModel;
    @Override
    protected int findContentView() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {
        // ViewModelProvider scoped to this activity hands back the same view model instance across
        // configuration changes.
        mViewModel=new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        setStatusBarColor(false);
        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTextAlight(dataBinding.etOldPassword);
        setTextAlight(dataBinding.etNewPassword);
        setTextAlight(dataBinding.etReEnterNewPassword);
        dataBinding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on every tap, before validation, so the keyboard closes even when a field
                // then fails.
                hideKeyboard();
                if (isAllFieldsValid()){
                    // Trimmed the same way the checks trimmed them, so leading or trailing spaces
                    // never reach the request.
                    String oldPassword=dataBinding.etOldPassword.getText().toString().trim();
                    String newPassword=dataBinding.etNewPassword.getText().toString().trim();
                    String confirmPassword=dataBinding.etReEnterNewPassword.getText().toString().trim();
                    doChangePassword(oldPassword,newPassword,confirmPassword);
                }
            }
        });
    }

    // Runs every check so that all error views get updated
    private boolean isAllFieldsValid() {
        boolean oldPasswordValid = isEmptyTextWithOldPassword();
        boolean newPasswordValid = isEmptyTextWithNewPassword();
        boolean confirmPasswordValid = isEmptyTextWithConfirmPassword();
        boolean passwordMatch = isPasswordMatch();
        // Example: old password "abc12" (five characters) with valid, matching new fields shows
        // only the old-password error and returns false.
        if (oldPasswordValid && newPasswordValid && confirmPasswordValid && passwordMatch) {
            return true;
        } else {
            return false;
        }
    }
    private boolean isPasswordMatch(){
        // Compares trimmed texts, so "secret1" and "secret1 " match; two blank fields also match,
        // leaving their errors to the length checks.
        if (!dataBinding.etNewPassword.getText().toString().trim().equals(dataBinding.etReEnterNewPassword.getText().toString().trim())){
            showMsg(getString(R.string.enter_password_are_not_matched));
            return false;

        }else {
         return true;
        }
    }
    public boolean isEmptyTextWithOldPassword() {
        return isEmptyTextWithPassword(dataBinding.etOldPassword, dataBinding.tvErrorOldPassword);
    }

    public boolean isEmptyTextWithNewPassword() {
        return isEmptyTextWithPassword(dataBinding.etNewPassword, dataBinding.tvErrorNewPassword);
    }

    public boolean isEmptyTextWithConfirmPassword() {
        return isEmptyTextWithPassword(dataBinding.etReEnterNewPassword, dataBinding.tvErrorConfirmPassword);
    }

    /**
     * Returns true when the field passes, despite the name: trimmed text of at least six
     * characters hides the error view. Blank and short input share one error view; for example, "
     * abc12 " trims to five characters and fails.
     */
    @Override
    public boolean isEmptyTextWithPassword(AppCompatEditText editText, TextView errorTv) {
        if (editText.getText().toString().trim().isEmpty()) {
            errorTv.setVisibility(View.VISIBLE);
            return false;
        }
        else if (editText.getText().toString().trim().length()<6){
            errorTv.setVisibility(View.VISIBLE);
            return false;
        }

        else {
            errorTv.setVisibility(View.GONE);
            return true;
        }
    }
   private void doChangePassword(String oldPassword, String newPassword, String confirmPassword){
        // Without a network, no request is made and only a message is shown; the fields keep their
        // input.
        if (Utils.isNetworkAvailable(this)){
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("old_password",oldPassword);
            jsonObject.addProperty("new_password",newPassword);
            // The confirmation is sent as well, already checked to equal the new password.
            jsonObject.addProperty("com_password",confirmPassword);
            // The account is identified by the email held in the stored login model.
            jsonObject.addProperty("email",UserManager.getInstance().getLoginModel().getUserEmail());
            mViewModel.getChangePasswordRepository(this,jsonObject).observe(this, new Observer<LoginModel>() {
                @Override
                public void onChanged(LoginModel loginModel) {
                    // The emitted model overwrites the stored one before the screen closes.
                    UserManager.getInstance().saveLoginModel(loginModel);
                    onBackPressed();
                }

            });
        }else {
            showMsg(getResources().getString(R.string.no_internet_connection));
        }
    }
    @Override
    public Context getBaseActivity() {
        return this;
    }
}
