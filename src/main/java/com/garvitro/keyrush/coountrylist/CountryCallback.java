/*
 * Callback through which a picker reports the chosen country and its index.
 */
package com.garvitro.keyrush.coountrylist;

public interface CountryCallback {
    void onSelectCountry(Country country, int pos);
}
