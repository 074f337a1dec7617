/*
 * Holds the repository and forwards the suggestion submit and the country-list request to it,
 * returning the repository's LiveData unchanged.
 */
package com.garvitro.keyrush.suggest_coupon;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvitro.keyrush.coountrylist.CountryResponse;
import com.google.gson.JsonObject;

public class SuggestCouponViewModel extends ViewModel {
    private final SuggestCouponRepository mRepo;


    /**
     * The repository arrives through SuggestCouponViewModel_AssistedFactory.
     */
    public SuggestCouponViewModel(SuggestCouponRepository mRepo) {
        this.mRepo = mRepo;
    }


    public LiveData<String> doSubmitSuggestion(JsonObject requestBodyParams) {
        return mRepo.doSuggestCouponRepository(requestBodyParams);
    }

    public LiveData<CountryResponse> getCountryList(AppCompatActivity activity) {
        return mRepo.getCountryList(activity);
    }
}
