package com.garvitro.keyrush.brands.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of the search call: the stores whose name holds the keyword.
 */
public class SearchBrandsResponse {

    @SerializedName("brands")
    private List<Brands> brandsList;

    public List<Brands> getBrandsList() {
        return brandsList;
    }
}
