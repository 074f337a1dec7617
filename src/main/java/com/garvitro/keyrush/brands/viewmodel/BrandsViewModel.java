/*
 * ViewModel that passes brand requests to BrandsRepository and exposes the repository's shared
 * error stream. The UI therefore observes data per request but errors from one place.
 */
package com.garvitro.keyrush.brands.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvitro.keyrush.brands.model.Brands;
import com.garvitro.keyrush.brands.repository.BrandsRepository;

import java.util.List;

public class BrandsViewModel extends ViewModel {

    private final BrandsRepository brandsRepository;

    public BrandsViewModel(BrandsRepository brandsRepository) {
        this.brandsRepository = brandsRepository;
    }

    /**
     * Every call starts a new network request and returns a new LiveData, so it should be called
     * once per fetch, not on every observe.
     */
    public LiveData<List<Brands>> getBrands(String country) {
        return brandsRepository.getBrands(country);
    }

    public LiveData<String> getApiError() {
        return brandsRepository.errorLiveData;
    }


}
