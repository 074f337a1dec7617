/*
 * Runs the sign-in screen, which offers Facebook, Google and email/password login. Each route
 * calls LoginViewModel, stores the LiveData result in UserManager, then opens MainActivity and
 * finishes this activity. The Google and Facebook flows return through onActivityResult, which
 * passes Google results to handleSignInResult and other request codes to the Facebook
 * CallbackManager. Both social flows build the same JSON fields (user_name, email, auth_token,
 * identity_token, type) for doSocialMediaLogin. The showLoginContainer flag and the email form's
 * visibility track whether the social buttons or the email form are on screen, and both back paths
 * collapse the form before leaving.
 */
package com.garvitro.keyrush.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.appEvents.FirebaseEventTracking;
import com.garvitro.keyrush.databinding.ActivityLoginBinding;
import com.garvitro.keyrush.settings.MainActivity;
import com.garvitro.keyrush.user.model.LoginModel;
import com.garvitro.keyrush.user.viewmodel.LoginViewModel;
import com.garvitro.keyrush.utils.Utils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.json.JSONObject;

public class LoginActivity extends Hilt_LoginActivity {

    /**
     * Request code for the Google sign-in intent; onActivityResult matches on it to tell that
     * result apart from every other one.
     */
    private int RC_SIGN_IN = 100;
    private LoginViewModel mViewModel;

    private CallbackManager callbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * True while the email form is shown in place of the social buttons; hideSocialBtn reads it to
     * pick which way to toggle, and every back path resets it to false.
     */
    private boolean showLoginContainer = false;
    private boolean gotoBack = true;

    @Override
    protected int findContentView() {
        return R.layout.activity_login;
    }

    @Override
    public Context getBaseActivity() {
        return LoginActivity.this;
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        setStatusBarColor(false);

        // Must exist before facebookLoginSetUp registers the callback and before onActivityResult
        // forwards results to it.
        callbackManager = CallbackManager.Factory.create();
        // Requests an ID token for the server client id plus the email address, which
        // handleSignInResult later sends as auth_token and email.
        mGoogleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build());

        // The email permission lets the Graph request in facebookLoginSetUp return an email field;
        // when that field is absent it is sent as an empty string.
        dataBinding.facebookLoginButton.setReadPermissions(Arrays.asList("email"));

        dataBinding.llFacebookLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(LoginActivity.this)) {
                    // The visible row only forwards the tap to the SDK login button, so the SDK
                    // flow starts only after the connection check passes.
                    dataBinding.facebookLoginButton.performClick();
                } else {
                    showMsg(getResources().getString(R.string.no_internet_connection));
                }
            }
        });

        facebookLoginSetUp();

        dataBinding.llEmailLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current flag, so one tap opens the email form and the next tap closes
                // it.
                hideSocialBtn(showLoginContainer);
            }
        });
        dataBinding.llGoogleLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (Utils.isNetworkAvailable(LoginActivity.this)) {
                    googleSignIn();
                } else {
                    showMsg(getResources().getString(R.string.no_internet_connection));
                }
            }
        });

        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as onBackPressed: an open email form collapses back to the social
                // buttons; otherwise onBackPressed runs, repeats the check and leaves.
                if (dataBinding.llLoginContainer.getVisibility() == View.VISIBLE && dataBinding.llForgotPassword.getVisibility() == View.VISIBLE) {
                    dataBinding.llFacebookLogin.setVisibility(View.VISIBLE);
                    dataBinding.llGoogleLogin.setVisibility(View.VISIBLE);
                    dataBinding.llEmailLogin.setVisibility(View.VISIBLE);
                    dataBinding.llLoginContainer.setVisibility(View.GONE);
                    dataBinding.llForgotPassword.setVisibility(View.GONE);
                    showLoginContainer = false;
                } else {
                    onBackPressed();
                }

            }
        });

        dataBinding.llForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.getInstance().callIntent(getBaseActivity(), ForgotPasswordActivity.class);
            }
        });

        dataBinding.llSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.getInstance().callIntent(getBaseActivity(), SignUpActivity.class);
            }
        });

        dataBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must pass, or the validators have already shown their error labels
                // and nothing is sent.
                if (isAllFieldsValid()) {
                    // Trimmed the same way the validators trim, so the value that passed the
                    // length check is the value sent.
                    String userName = dataBinding.etEmail.getText().toString().trim();
                    String password = dataBinding.etPassword.getText().toString().trim();

                    doLogin(userName, password);
                }
            }
        });

        setTextAlight(dataBinding.etEmail);
        setTextAlight(dataBinding.etPassword);
    }

    /**
     * Same collapse-or-leave rule as onBackPressed, but it leaves through the superclass directly.
     */
    private void backPress() {
        if (dataBinding.llLoginContainer.getVisibility() == View.VISIBLE && dataBinding.llForgotPassword.getVisibility() == View.VISIBLE) {
            dataBinding.llFacebookLogin.setVisibility(View.VISIBLE);
            dataBinding.llGoogleLogin.setVisibility(View.VISIBLE);
            dataBinding.llEmailLogin.setVisibility(View.VISIBLE);
            dataBinding.llLoginContainer.setVisibility(View.GONE);
            dataBinding.llForgotPassword.setVisibility(View.GONE);
            showLoginContainer = false;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The result comes back to onActivityResult under RC_SIGN_IN.
     */
    private void googleSignIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void facebookLoginSetUp() {

        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The login result holds only the token, so a Graph "me" request fetches the
                // profile asynchronously, and onCompleted sends it to the server.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(
                                    JSONObject object,
                                    GraphResponse response) {

                                try {
                                    // Each field is read only when present and non-null, otherwise
                                    // it is ""; for example, a user who withheld the email gives
                                    // email "".
                                    String email = object.has("email") && !object.isNull("email") ? didObjectIsNull(object.optString("email")) : "";
                                    String identity_token = object.has("id") && !object.isNull("id") ? didObjectIsNull(object.optString("id")) : "";
                                    String first_name = object.has("first_name") && !object.isNull("first_name") ? didObjectIsNull(object.optString("first_name")) : "";
                                    String last_name = object.has("last_name") && !object.isNull("last_name") ? didObjectIsNull(object.optString("last_name")) : "";
                                    // Taken from the SDK's current token rather than from
                                    // loginResult; it is "" when no token is current.
                                    String authToken = AccessToken.getCurrentAccessToken() != null ? String.valueOf(AccessToken.getCurrentAccessToken().getToken()) : "";

                                    JsonObject paramObject = new JsonObject();
                                    // When both names are missing this is a single space.
                                    paramObject.addProperty("user_name", first_name + " " + last_name);
                                    paramObject.addProperty("email", email);
                                    paramObject.addProperty("auth_token", authToken);
                                    paramObject.addProperty("identity_token", identity_token);
                                    paramObject.addProperty("type", Utils.LOGIN_TYPE_FACEBOOK);

                                    doSocialMediaLogin(paramObject, Utils.LOGIN_TYPE_FACEBOOK);

                                } catch (Exception e) {
                                    // Any exception here, such as one from a null object, is only
                                    // printed, and no server login is attempted.
                                    e.printStackTrace();
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email,first_name,last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                // Errors are only printed; no message is shown to the user.
                exception.printStackTrace();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled or failed return from either flow skips both
        // branches and reaches only the superclass.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_SIGN_IN) {
                if (data != null) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    handleSignInResult(task);
                }
            } else {
                if (data != null) {
                    // Any request code other than RC_SIGN_IN goes to the Facebook CallbackManager,
                    // so the callback registered in facebookLoginSetUp can fire.
                    callbackManager.onActivityResult(requestCode, resultCode, data);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed; the catch logs the status code
            // and nothing else happens.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                // didObjectIsNull turns a missing name, email or token into "", so no value in the
                // JSON is null; a given name with no family name yields that name plus a trailing
                // space.
                String fName = didObjectIsNull(account.getGivenName());
                String lName = didObjectIsNull(account.getFamilyName());
                String email = didObjectIsNull(account.getEmail());
                String identity_token = didObjectIsNull(account.getId());
                String authToken = didObjectIsNull(account.getIdToken());

                JsonObject paramObject = new JsonObject();
                paramObject.addProperty("user_name", fName + " " + lName);
                paramObject.addProperty("email", email);
                paramObject.addProperty("auth_token", authToken);
                paramObject.addProperty("identity_token", identity_token);
                paramObject.addProperty("type", Utils.LOGIN_TYPE_GOOGLE);

                doSocialMediaLogin(paramObject, Utils.LOGIN_TYPE_GOOGLE);
            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.d("signInResult:failed", e.getStatusCode() + "");

        }
    }

    /**
     * Returns the value unchanged when it is non-null and non-empty, otherwise ""; for example,
     * null gives "" and "abc" gives "abc".
     */
    private String didObjectIsNull(String value) {
        String retValue = "";
        if (value != null && !value.equals("") && value.length() != 0) {
            retValue += value;
        }
        return retValue;
    }


    /**
     * Toggles on the flag passed in and stores the opposite value in the field: false shows the
     * email form and forgot-password row and hides the three social rows, while true restores
     * them.
     */
    private void hideSocialBtn(boolean showLoginContainer) {
        if (showLoginContainer) {
            dataBinding.llFacebookLogin.setVisibility(View.VISIBLE);
            dataBinding.llGoogleLogin.setVisibility(View.VISIBLE);
            dataBinding.llEmailLogin.setVisibility(View.VISIBLE);
            dataBinding.llLoginContainer.setVisibility(View.GONE);
            dataBinding.llForgotPassword.setVisibility(View.GONE);
            this.showLoginContainer = false;
        } else {
            dataBinding.llFacebookLogin.setVisibility(View.GONE);
            dataBinding.llGoogleLogin.setVisibility(View.GONE);
            dataBinding.llEmailLogin.setVisibility(View.GONE);
            dataBinding.llLoginContainer.setVisibility(View.VISIBLE);
            dataBinding.llForgotPassword.setVisibility(View.VISIBLE);
            this.showLoginContainer = true;
        }
    }

    @Override
    public void onBackPressed() {
        // The email form's visibility decides here, not showLoginContainer; when the form is open,
        // back only collapses it.
        if (dataBinding.llLoginContainer.getVisibility() == View.VISIBLE && dataBinding.llForgotPassword.getVisibility() == View.VISIBLE) {
            dataBinding.llFacebookLogin.setVisibility(View.VISIBLE);
            dataBinding.llGoogleLogin.setVisibility(View.VISIBLE);
            dataBinding.llEmailLogin.setVisibility(View.VISIBLE);
            dataBinding.llLoginContainer.setVisibility(View.GONE);
            dataBinding.llForgotPassword.setVisibility(View.GONE);
            showLoginContainer = false;
        } else {
            super.onBackPressed();
        }
    }

    private void doLogin(String userName, String password) {
        if (Utils.isNetworkAvailable(LoginActivity.this)) {
            JsonObject object = new JsonObject();
            object.addProperty("user_email", userName);
            object.addProperty("user_password", password);
            object.addProperty("type", Utils.LOGIN_TYPE_LOGIN);

            // Each call gets a fresh LiveData from the ViewModel and observes it tied to this
            // activity's lifecycle; onChanged runs when a LoginModel is posted.
            mViewModel.getLoginRepository(this, object).observe(this, new Observer<LoginModel>() {
                @Override
                public void onChanged(LoginModel loginModel) {
                    // The model and login type are stored before gotoDashboard finishes this
                    // activity, so UserManager already holds the login.
                    UserManager.getInstance().saveLoginModel(loginModel);
                    UserManager.getInstance().saveLoginLoginType(Utils.LOGIN_TYPE_LOGIN);
                    FirebaseEventTracking.getInstance().ClickLoginOnLoginScreen(loginModel);
                    gotoDashboard();
                }
            });
        } else {
            showMsg(getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Same success path as doLogin, but it stores the loginType passed in (Google or Facebook)
     * instead of the plain login type.
     */
    private void doSocialMediaLogin(JsonObject object, String loginType) {
        if (Utils.isNetworkAvailable(LoginActivity.this)) {
            mViewModel.getSocialMediaLoginRepository(this, object).observe(this, new Observer<LoginModel>() {
                @Override
                public void onChanged(LoginModel loginModel) {
                    UserManager.getInstance().saveLoginModel(loginModel);
                    UserManager.getInstance().saveLoginLoginType(loginType);
                    FirebaseEventTracking.getInstance().ClickLoginOnLoginScreen(loginModel);
                    gotoDashboard();
                }
            });
        } else {
            showMsg(getResources().getString(R.string.no_internet_connection));
        }
    }

    public void gotoDashboard() {
        Utils.getInstance().callIntentWithClearAll(getBaseActivity(), MainActivity.class);
        // Closes the login screen after MainActivity has been launched.
        finish();
    }

    private boolean isAllFieldsValid() {
        // Both validators run before the &&, so each error label is updated even when the first
        // field fails.
        boolean isEmptyTextWithEmail = isEmptyTextWithEmail();
        boolean isEmptyTextWithPassword = isEmptyTextWithPassword();
        return isEmptyTextWithEmail && isEmptyTextWithPassword;
    }

    public boolean isEmptyTextWithEmail() {
        // True means the trimmed email passed Utils.isValidEmail; the error label is shown or
        // hidden to match.
        return isEmptyTextWithEmail(dataBinding.etEmail, dataBinding.tvErrorEmail);
    }

    public boolean isEmptyTextWithPassword() {
        return isEmptyTextWithPassword(dataBinding.etPassword, dataBinding.tvErrorPassword);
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
        // An empty field fails the first branch, and fewer than 6 trimmed characters fails the
        // second; for example, " abc12 " trims to length 5 and shows the error.
        String inputText = editText.getText().toString().trim();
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
}
