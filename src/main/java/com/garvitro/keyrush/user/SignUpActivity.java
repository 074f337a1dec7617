/*
 * Runs the registration screen, where four fields are checked by validators that also toggle their
 * own error labels. The two password entries must then match before SignUpViewModel posts the new
 * account. The LoginModel it returns is stored in UserManager with the plain login type.
 * MainActivity then opens and this activity finishes, as after an email login.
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
import com.garvitro.keyrush.databinding.ActivitySignUpBinding;
import com.garvitro.keyrush.settings.MainActivity;
import com.garvitro.keyrush.user.model.LoginModel;
import com.garvitro.keyrush.user.viewmodel.SignUpViewModel;
import com.garvitro.keyrush.utils.Utils;
import com.google.gson.JsonObject;

public class SignUpActivity extends Hilt_SignUpActivity {

    private SignUpViewModel mViewModel;

    @Override
    protected int findContentView() {
        return R.layout.activity_sign_up;
    }

    @Override
    public Context getBaseActivity() {
        return SignUpActivity.this;
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(SignUpViewModel.class);

        setStatusBarColor(false);

        setTextAlight(dataBinding.etFullName);
        setTextAlight(dataBinding.etEmail);
        setTextAlight(dataBinding.etPassword);
        setTextAlight(dataBinding.etReEnterPassword);

        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain back, since this screen has no inner form to collapse.
                onBackPressed();
            }
        });

        dataBinding.tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four validators must pass first, so the mismatch message appears only when
                // every field is valid on its own.
                if (isAllFieldsValid()) {
                    String name = dataBinding.etFullName.getText().toString().trim();
                    String email = dataBinding.etEmail.getText().toString().trim();
                    String password = dataBinding.etPassword.getText().toString().trim();
                    String confirmPass = dataBinding.etReEnterPassword.getText().toString().trim();

                    // Compared after trimming, so "secret1 " and "secret1" count as equal;
                    // confirmPass equals password at this point and is the one sent.
                    if (password.equals(confirmPass)) {
                        doSignUp(name, email, confirmPass);
                    } else {
                        showMsg(getResources().getString(R.string.enter_password_are_not_matched));
                    }
                }
            }
        });
    }

    private boolean isAllFieldsValid() {
        // Every validator is called before the &&, so all four error labels refresh in one pass
        // rather than only the first failing one.
        boolean isEmptyTextWithUserName = isEmptyTextWithUserName();
        boolean isEmptyTextWithEmail = isEmptyTextWithEmail();
        boolean isEmptyTextWithPassword = isEmptyTextWithPassword();
        boolean isEmptyTextWithConfirmPassword = isEmptyTextWithConfirmPassword();
        return isEmptyTextWithUserName && isEmptyTextWithEmail && isEmptyTextWithPassword && isEmptyTextWithConfirmPassword;
    }

    public boolean isEmptyTextWithUserName() {
        return isEmptyTextWithUserName(dataBinding.etFullName, dataBinding.tvErrorFullName);
    }

    public boolean isEmptyTextWithEmail() {
        return isEmptyTextWithEmail(dataBinding.etEmail, dataBinding.tvErrorEmail);
    }

    public boolean isEmptyTextWithPassword() {
        return isEmptyTextWithPassword(dataBinding.etPassword, dataBinding.tvErrorPassword);
    }

    public boolean isEmptyTextWithConfirmPassword() {
        // The confirmation reuses the password rule, so it too must be non-empty and at least 6
        // characters after trimming.
        return isEmptyTextWithPassword(dataBinding.etReEnterPassword, dataBinding.tvErrorConfirmPassword);
    }

    @Override
    public boolean isEmptyTextWithUserName(AppCompatEditText editText, TextView tvError) {
        String inputText = editText.getText().toString().trim();
        // Whatever Utils.isValidUserName rejects shows the full-name error.
        if (!Utils.isValidUserName(inputText)) {
            tvError.setVisibility(View.VISIBLE);
            return false;
        }
        tvError.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean isEmptyTextWithEmail(AppCompatEditText editText, TextView tvError) {
        String inputText = editText.getText().toString().trim();
        if (!Utils.isValidEmail(inputText)) {
            tvError.setVisibility(View.VISIBLE);
            return false;
        }
        tvError.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean isEmptyTextWithPassword(AppCompatEditText editText, TextView tvError) {
        String inputText = editText.getText().toString().trim();
        // Fails when empty or shorter than 6 trimmed characters; for example, "12345" shows the
        // error and "123456" hides it.
        if (inputText.isEmpty()) {
            tvError.setVisibility(View.VISIBLE);
            return false;
        } else if (editText.getText().toString().trim().length() < 6) {
            tvError.setVisibility(View.VISIBLE);
            return false;
        }
        tvError.setVisibility(View.GONE);
        return true;
    }

    private void doSignUp(String name, String email, String password) {
        if (Utils.isNetworkAvailable(SignUpActivity.this)) {
            JsonObject object = new JsonObject();
            object.addProperty("user_name", name);
            object.addProperty("user_email", email);
            object.addProperty("password", password);
            // is_active is sent as the string "0", not as a number.
            object.addProperty("is_active", "0");

            // The observer is tied to this activity's lifecycle, and onChanged runs when a
            // LoginModel arrives.
            mViewModel.doSignUp(this, object).observe(this, new Observer<LoginModel>() {
                @Override
                public void onChanged(LoginModel loginModel) {
                    UserManager.getInstance().saveLoginModel(loginModel);
                    // Stored with the plain login type, and no analytics event is sent on this
                    // path.
                    UserManager.getInstance().saveLoginLoginType(Utils.LOGIN_TYPE_LOGIN);
                    gotoDashboard();
                }
            });
        } else {
            showMsg(getResources().getString(R.string.no_internet_connection));
        }
    }

    public void gotoDashboard() {
        Utils.getInstance().callIntentWithClearAll(getBaseActivity(), MainActivity.class);
        // Closes the sign-up screen after MainActivity has been launched.
        finish();
    }
}
