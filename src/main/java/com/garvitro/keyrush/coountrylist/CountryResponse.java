/*
 * Gson fills countryList from the "countries" key, so a reply without it leaves getCountryList
 * returning null.
 */
package com.garvitro.keyrush.coountrylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of the countries call.
 */
public class CountryResponse {

    @SerializedName("countries")
    private List<Country> countryList;

    public List<Country> getCountryList() {
        return countryList;
    }
}
