/*
 * Gson fills the four string fields from the JSON keys named in the annotations; with no setters,
 * nothing in the app's code writes them after parsing.
 */
package com.garvitro.keyrush.user.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the login, social-login, sign-up and change-password calls return it.
 */
public class LoginModel {

    /**
     * A key missing from the reply leaves its field, and therefore its getter, null.
     */
    @SerializedName("login_type")
    private String loginType;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_email")
    private String userEmail;

    @SerializedName("user_name")
    private String userName;

    public String getLoginType() {
        return loginType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserName() {
        return userName;
    }
}
