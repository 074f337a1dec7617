/*
 * Gson fills each field from the JSON key named in its annotation. With getters only, the values
 * come from parsing alone, and a missing key leaves its getter returning null.
 */
package com.garvitro.keyrush.clientcoupons;

import com.google.gson.annotations.SerializedName;

/**
 * The store whose coupons a brand-coupons reply lists.
 */
public class Client {

    @SerializedName("client_name")
    private String clientName;

    @SerializedName("image")
    private String image;

    @SerializedName("website")
    private String website;

    public String getClientName() {
        return clientName;
    }

    public String getImage() {
        return image;
    }

    public String getWebsite() {
        return website;
    }
}
