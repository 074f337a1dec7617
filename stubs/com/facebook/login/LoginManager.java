// Stand-in for the Facebook SDK's LoginManager: turns the result of the login screen
// (FacebookActivity, started by LoginButton with REQUEST_CODE) into the current AccessToken and
// the registered FacebookCallback's onSuccess / onCancel / onError; logOut drops the token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public class LoginManager {

    /**
     * The request code the login screen is started with.
     */
    public static final int REQUEST_CODE = 0xface;

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK) {
                    callback.onCancel();
                } else if (data == null || data.getStringExtra(FacebookActivity.EXTRA_ACCESS_TOKEN) == null) {
                    callback.onError(new FacebookException("The login result carries no access token"));
                } else {
                    AccessToken accessToken = new AccessToken(
                            data.getStringExtra(FacebookActivity.EXTRA_ACCESS_TOKEN),
                            data.getStringExtra(FacebookActivity.EXTRA_USER_ID),
                            data.getStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS));
                    AccessToken.setCurrentAccessToken(accessToken);
                    callback.onSuccess(new LoginResult(accessToken));
                }
                return true;
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
