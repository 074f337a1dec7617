/*
 * Fetches the brand list for a country from ApiService and exposes it as LiveData. It repeats the
 * status handling of BaseRepository.apiExecutor but writes the error text into errorLiveData
 * instead of showing a toast. getBrands returns a new LiveData for each call and sets it only on
 * success. Errors from every call go into the one errorLiveData, which BrandsViewModel hands to
 * the UI.
 */
package com.garvitro.keyrush.brands.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvitro.keyrush.base.BaseRepository;
import com.garvitro.keyrush.brands.model.Brands;
import com.garvitro.keyrush.brands.model.BrandsResponse;
import com.garvitro.keyrush.retroutils.ApiResponse;
import com.garvitro.keyrush.retroutils.ApiService;
import com.garvitro.keyrush.utils.Logs;
import com.garvitro.keyrush.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandsRepository extends BaseRepository {

    /**
     * Set once by the injected constructor and used for every request.
     */
    ApiService apiService;

    @Inject
    public BrandsRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Shared by all getBrands calls and holding only the latest error text, so an observer cannot
     * tell which request failed.
     */
    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public LiveData<List<Brands>> getBrands(String country) {
        JsonObject jsonObject = new JsonObject();
        // A null country is sent as an empty string, so the request body always carries the
        // "country" key.
        jsonObject.addProperty("country", country == null ? "" : country);
        MutableLiveData<List<Brands>> liveData = new MutableLiveData<>();
        apiService.getBrands(jsonObject).enqueue(new Callback<ApiResponse<BrandsResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<BrandsResponse>> call, Response<ApiResponse<BrandsResponse>> response) {
                if (response.code() == 200 && response.isSuccessful() && response.body() != null && response.body().getStatus().equals("Success")) {
                    // A successful response sets data only when its message list is non-empty;
                    // with an empty message list the returned LiveData gets no value.
                    if (response.body().getMessage().size() > 0) {
                        // Either branch hands observers a list; when there are zero brands a new
                        // empty ArrayList is set, so the UI can treat "no brands" as an empty
                        // list.
                        if (response.body().getData().getBrandsList().size() > 0) {
                            liveData.setValue(response.body().getData().getBrandsList());
                        } else {
                            liveData.setValue(new ArrayList<>());
                        }
                    }
                } else {
                    Gson gson = new GsonBuilder().create();
                    ApiResponse apiError = new ApiResponse();
                    // Same mapping as apiExecutor: 400/401 use the server's first message, 404 and
                    // 500 use fixed texts, and other codes use the generic text.
                    switch (response.code()) {
                        case 400:
                        case 401:
                            try {
                                if (response.errorBody() != null) {
                                    // For 400 and 401 the first message of the parsed error body
                                    // becomes the error. A null body sets nothing, and a body
                                    // that cannot be read or parsed, or that has no message, sets
                                    // the generic text.
                                    apiError = gson.fromJson(response.errorBody().string(), ApiResponse.class);
                                    Log.d("BJC", "===========getMessage==== " + apiError.getMessage().get(0).toString());
                                    errorLiveData.setValue(apiError.getMessage().get(0).toString());
                                }
                            } catch (IOException | RuntimeException e) {
                                errorLiveData.setValue(Utils.showSomethingWentWrong());
                            }
                            break;
                        case 404:
                            errorLiveData.setValue(Utils.showErrorFor404());
                            Logs.brij("Page Not Found");
                            break;
                        case 500:
                            errorLiveData.setValue(Utils.showErrorFor500());
                            Logs.brij("Internal Server Error");
                            break;
                        // Also covers a 200 with a null body or a status other than "Success",
                        // such as "Failed".
                        default:
                            errorLiveData.setValue(Utils.showSomethingWentWrong());
                            Logs.brij("default : Error " + Utils.showSomethingWentWrong());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<BrandsResponse>> call, Throwable t) {
                Log.d("BJC", "onFailure====" + t.getMessage());
                errorLiveData.setValue(t.getMessage());
            }
        });
        return liveData;
    }


}
