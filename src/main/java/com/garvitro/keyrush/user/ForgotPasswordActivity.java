/*
 * Requests a password reset for an email address. The reset tap checks the trimmed email with
 * Utils.isValidEmail, and only when it passes and a network is available is it sent through
 * ForgotPasswordViewModel. The view model's result text and its API errors both appear as
 * messages, and the back icon closes the screen.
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
import com.garvitro.keyrush.user.viewmodel.ForgotPasswordViewModel;
import com.garvitro.keyrush.utils.Utils;
import com.google.gson.JsonObject;

public class ForgotPasswordActivity extends Hilt_ForgotPasswordActivity {
    private ForgotPasswordViewModel mViewModel;
    @Override
    protected int findContentView() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {
        mViewModel=new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        // Both the success text and API errors reach the user through showMsg. Observed once
        // here: the error stream keeps its last value and would show it again to each new observer.
        mViewModel.getApiError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showMsg(s);
            }
        });
        setStatusBarColor(false);
        setTextAlight(dataBinding.etEmail);
        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        dataBinding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the email field is validated; a failure shows its error view and sends
                // nothing.
                if (isAllFieldsValid()){
                    String email=dataBinding.etEmail.getText().toString().trim();
                    doForgotPassword(email);
                }
            }
        });
    }
    private boolean isAllFieldsValid() {
        return isEmptyTextWithEmail();

    }
    public boolean isEmptyTextWithEmail() {
        return isEmptyTextWithEmail(dataBinding.etEmail, dataBinding.tvErrorEmail);
    }
    /**
     * Returns true for an address that Utils.isValidEmail accepts, hiding the error view; spaces
     * around the input are trimmed before the check.
     */
    @Override
    public boolean isEmptyTextWithEmail(AppCompatEditText editText, TextView errorTextView) {
        if (!Utils.isValidEmail(editText.getText().toString().trim())) {
            errorTextView.setVisibility(View.VISIBLE);
            return false;
        }

        else {
            errorTextView.setVisibility(View.GONE);
            return true;
        }
    }
    private void doForgotPassword(String email){
        // The keyboard is hidden only after the network check passes; offline taps just show the
        // no-connection message.
        if (Utils.isNetworkAvailable(this)){
            hideKeyboard();
           JsonObject jsonObject=new JsonObject();
           // Sent under user_email, a different key from the email field of the change-password
           // request.
           jsonObject.addProperty("user_email",email);
           // Each emitted string goes to showMsg, the same path as the API errors observed in
           // onReady.
           mViewModel.getForgotPassword(jsonObject).observe(this, new Observer<String>() {
               @Override
               public void onChanged(String s) {
                   showMsg(s);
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
