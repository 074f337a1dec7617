/*
 * Keeps the signed-in user in a private SharedPreferences file: a login flag, the LoginModel
 * serialized to JSON with Gson, and the login type. One eagerly created instance is shared. init
 * must be called with a Context before any other method, because pref and editor stay null until
 * then. All writes go through the one shared Editor and are committed synchronously.
 */
package com.garvitro.keyrush.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvitro.keyrush.user.model.LoginModel;
import com.garvitro.keyrush.utils.Utils;
import com.google.gson.Gson;

public class UserManager {

    private static final String PREF_NAME = "UserManager";
    private static final String KEY_USER_IS_LOGIN = "is_login";

    private static final String KEY_SAVE_LOGIN_MODEL_DATA = "login_model_data";
    private static final String KEY_SAVE_LOGIN_TYPE = "login_type";

    private Context context;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    public static UserManager getInstance() {
        return ourInstance;
    }

    private static final UserManager ourInstance = new UserManager();

    private UserManager() {
    }

    public void init(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public boolean isLogin() {
        return pref.getBoolean(KEY_USER_IS_LOGIN, false);
    }

    public void saveLoginModel(LoginModel loginModel) {
        Gson gson = new Gson();
        String prefJson = gson.toJson(loginModel);
        // Saving a model is what sets the login flag, so isLogin returns false until this runs and
        // again after clearData.
        editor.putBoolean(KEY_USER_IS_LOGIN, true);
        editor.putString(KEY_SAVE_LOGIN_MODEL_DATA, prefJson);
        editor.commit();
    }

    public void saveLoginLoginType(String type) {
        editor.putString(KEY_SAVE_LOGIN_TYPE, type);
        editor.commit();
    }

    public String getLoginType() {
        // Falls back to the plain login type when none was saved.
        return pref.getString(KEY_SAVE_LOGIN_TYPE, Utils.LOGIN_TYPE_LOGIN);
    }

    public LoginModel getLoginModel() {
        Gson gson = new Gson();
        String prefJson = pref.getString(KEY_SAVE_LOGIN_MODEL_DATA, null);
        // When nothing is stored, a new LoginModel is returned instead of parsing.
        if (prefJson != null && !prefJson.isEmpty()) {
            return gson.fromJson(prefJson, LoginModel.class);
        }
        return new LoginModel();
    }

    public void clearData() {
        // Removes every key in the file, including the login flag and the login type.
        editor.clear();
        editor.commit();
    }

}
