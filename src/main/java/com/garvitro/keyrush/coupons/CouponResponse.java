package com.garvitro.keyrush.coupons;

import com.garvitro.keyrush.clientcoupons.Client;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of the brand-coupons call: the store's coupons and the store itself.
 */
public class CouponResponse {

    @SerializedName("coupons")
    private List<Coupons> couponsList;

    @SerializedName("client")
    private Client client;

    public List<Coupons> getCouponsList() {
        return couponsList;
    }

    public Client getClient() {
        return client;
    }
}
