package com.garvitro.keyrush.brands.model;

import com.google.gson.annotations.SerializedName;

/**
 * A store (client) as listed by the brands and search calls.
 */
public class Brands {

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_name")
    private String clientName;

    @SerializedName("image")
    private String image;

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getImage() {
        return image;
    }
}
