// Stand-in for the Facebook SDK's login screen (com.facebook.FacebookActivity): there is no
// Facebook service here, so the screen signs in at once with the account the run or a test has
// set through setAccount, and finishes with the access token as its result; with no account set
// it finishes cancelled, as when the user backs out. The result reaches the app's
// onActivityResult, which hands it to its CallbackManager.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class FacebookActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "com.facebook.permissions";
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.access_token";
    public static final String EXTRA_USER_ID = "com.facebook.user_id";

    /**
     * The account's profile as the Graph API returns it for "me", or null for none.
     */
    private static JSONObject account;

    /**
     * Sets the Facebook account the user signs in with. A null id sets none.
     */
    public static synchronized void setAccount(String id, String firstName, String lastName, String email) {
        if (id == null) {
            account = null;
            return;
        }
        try {
            JSONObject profile = new JSONObject();
            profile.put("id", id);
            profile.put("name", firstName + " " + lastName);
            profile.put("first_name", firstName);
            profile.put("last_name", lastName);
            profile.put("email", email);
            account = profile;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static synchronized JSONObject getAccount() {
        return account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject profile = getAccount();
        if (profile == null) {
            setResult(RESULT_CANCELED);
        } else {
            String userId = profile.optString("id");
            ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
            Intent data = new Intent();
            data.putExtra(EXTRA_ACCESS_TOKEN, "facebook-access-token-" + userId);
            data.putExtra(EXTRA_USER_ID, userId);
            data.putStringArrayListExtra(EXTRA_PERMISSIONS, permissions != null ? permissions : new ArrayList<String>());
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
