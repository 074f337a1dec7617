package com.garvitro.keyrush.brands.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of the brands call: one page of a country's stores.
 */
public class BrandsResponse {

    @SerializedName("brands")
    private List<Brands> brandsList;

    public List<Brands> getBrandsList() {
        return brandsList;
    }
}
