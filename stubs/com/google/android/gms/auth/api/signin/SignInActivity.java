// Stand-in for Google Sign-In's sign-in screen (play-services-auth): there is no Google service
// here, so the screen signs in at once with the account the run or a test has set through
// setAccount, and finishes with it as its result; with no account set it finishes cancelled, as
// when the user backs out. GoogleSignIn.getSignedInAccountFromIntent reads the result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {

    static final String EXTRA_SERVER_CLIENT_ID = "com.google.android.gms.auth.api.signin.server_client_id";
    static final String EXTRA_REQUEST_EMAIL = "com.google.android.gms.auth.api.signin.request_email";
    static final String EXTRA_ID = "com.google.android.gms.auth.api.signin.id";
    static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.signin.id_token";
    static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.email";
    static final String EXTRA_GIVEN_NAME = "com.google.android.gms.auth.api.signin.given_name";
    static final String EXTRA_FAMILY_NAME = "com.google.android.gms.auth.api.signin.family_name";

    private static String accountId;
    private static String accountGivenName;
    private static String accountFamilyName;
    private static String accountEmail;

    /**
     * Sets the Google account the user signs in with. A null id sets none.
     */
    public static synchronized void setAccount(String id, String givenName, String familyName, String email) {
        accountId = id;
        accountGivenName = givenName;
        accountFamilyName = familyName;
        accountEmail = email;
    }

    /**
     * The result carries the email only when the options asked for it, and an ID token (for the
     * server client id) only when the options asked for one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (SignInActivity.class) {
            if (accountId == null) {
                setResult(RESULT_CANCELED);
            } else {
                String serverClientId = getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID);
                Intent data = new Intent();
                data.putExtra(EXTRA_ID, accountId);
                data.putExtra(EXTRA_GIVEN_NAME, accountGivenName);
                data.putExtra(EXTRA_FAMILY_NAME, accountFamilyName);
                if (getIntent().getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) {
                    data.putExtra(EXTRA_EMAIL, accountEmail);
                }
                if (serverClientId != null) {
                    data.putExtra(EXTRA_ID_TOKEN, "google-id-token-" + serverClientId + "-" + accountId);
                }
                setResult(RESULT_OK, data);
            }
        }
        finish();
    }
}
