/*
 * Listener for a tap on a brand item, given the brand and its list position.
 */
package com.garvitro.keyrush.brands.interfaces;

import com.garvitro.keyrush.brands.model.Brands;

public interface BrandsCallback {
    void onClickBrand(Brands brands, int pos);
}
