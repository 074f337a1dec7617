/*
 * Keeps coupon and country choices in one private SharedPreferences file through a single shared
 * instance. init must run first, because every other method uses pref or editor, which stay null
 * until then. Each setter commits synchronously. Objects are stored as Gson JSON strings, which
 * getCoupon and getSavedCountry read back.
 */
package com.garvitro.keyrush.coupons;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvitro.keyrush.coountrylist.Country;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CouponManager {

    private static final String PREF_NAME = "CouponManager";
    private static final CouponManager mInstance = new CouponManager();
    private Context context;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    private static final String COPIED_COUPON = "copied_coupon";
    private static final String IS_COUPON_COPIED = "coupon_copied";
    private static final String LAST_COPY_TIME = "LAST_COPY_TIME";
    private static final String LAST_SELECTED_COUNTRY = "LAST_SELECTED_COUNTRY";

    public static CouponManager getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        this.context = context;
        // Only this app can read the file.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Returns the code itself once setCouponCopied has stored it under its own key, otherwise an
     * empty string.
     */
    public String isCouponCopied(String code) {
        return pref.getString(code, "");
    }

    public void setCouponCopied(String code) {
        editor.putString(code, code);
        editor.commit();
    }

    public String getLastCopiedTime() {
        // Empty string until setLastCopiedTime has stored something; the format is whatever the
        // caller passed.
        return pref.getString(LAST_COPY_TIME, "");
    }

    public void setLastCopiedTime(String date) {
        editor.putString(LAST_COPY_TIME, date);
        editor.commit();
    }

    public void saveCoupon(Coupons coupons) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lets NaN or infinite float fields be written as JSON instead of throwing.
        gsonBuilder.serializeSpecialFloatingPointValues();
        Gson gson = gsonBuilder.create();
        String json = gson.toJson(coupons);

        editor.putString(COPIED_COUPON, json);
        editor.commit();
    }

    public Coupons getCoupon() {
        // Checking for the key first returns null for a coupon that was never saved, rather than
        // parsing a default.
        boolean coupon = pref.contains(COPIED_COUPON);
        if (coupon) {
            String json = pref.getString(COPIED_COUPON, "");
            return new Gson().fromJson(json, Coupons.class);
        } else {
            return null;
        }
    }

    public void saveCountry(Country country) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeSpecialFloatingPointValues();
        Gson gson = gsonBuilder.create();
        String json = gson.toJson(country);

        editor.putString(LAST_SELECTED_COUNTRY, json);
        editor.commit();
    }

    public Country getSavedCountry() {
        // Same pattern as getCoupon: null when no country was ever saved.
        boolean country = pref.contains(LAST_SELECTED_COUNTRY);
        if (country) {
            String json = pref.getString(LAST_SELECTED_COUNTRY, "");
            return new Gson().fromJson(json, Country.class);
        } else {
            return null;
        }
    }
}
