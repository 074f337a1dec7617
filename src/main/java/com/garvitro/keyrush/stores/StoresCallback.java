/*
 * Reports which Brands item a tapped store row holds.
 */
package com.garvitro.keyrush.stores;

import com.garvitro.keyrush.brands.model.Brands;

public interface StoresCallback {

   void clickOnStores(Brands clientsData);

}
