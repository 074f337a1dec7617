package com.garvitro.keyrush.coountrylist;

import com.google.gson.annotations.SerializedName;

/**
 * A country the coupons are offered in; its code goes into the store and coupon requests.
 */
public class Country {

    @SerializedName("id")
    private String id;

    @SerializedName("country_name")
    private String countryName;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("flag_icon")
    private String flagIcon;

    public String getId() {
        return id;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFlagIcon() {
        return flagIcon;
    }
}
