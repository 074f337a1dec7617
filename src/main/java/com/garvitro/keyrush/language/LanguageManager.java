/*
 * Singleton that keeps the English-or-Arabic choice as one boolean in private SharedPreferences.
 * init must be called with a Context before any other method, because pref and editor stay null
 * until then. When no value is stored, English is assumed.
 */
package com.garvitro.keyrush.language;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguageManager {

    private static final LanguageManager ourInstance = new LanguageManager();
    private Context context;
    private static final String PREF_NAME = "LanguageManager";
    private static final String IS_ENG = "IS_ENG";

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    // Constructor
    private LanguageManager() {

    }

    public static LanguageManager getInstance() {
        return ourInstance;
    }

    public void init(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void setIsEng(boolean isEng) {
        editor.putBoolean(IS_ENG, isEng);
        // commit writes to disk before returning.
        editor.commit();

    }


    public String getSelectedLanguage() {
        if (isEng()) {
            return "en";
        } else {
            return "ar";
        }
    }


    // Clear session details
    public void logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear();
        // Removes every key in this preferences file, so isEng falls back to true.
        editor.commit();
    }

    public boolean isEng() {
        return pref.getBoolean(IS_ENG, true);
    }
}
