/*
 * Sends coupon suggestions and the country-list request through ApiService.
 * doSuggestCouponRepository enqueues the call and returns a new LiveData that receives only the
 * first server message of a successful reply. Errors, whether from an HTTP status or a failed
 * call, go to the shared errorLiveData field instead. getCountryList hands the countries call to
 * the inherited apiExecutor.
 */
package com.garvitro.keyrush.suggest_coupon;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvitro.keyrush.base.BaseRepository;
import com.garvitro.keyrush.coountrylist.CountryResponse;
import com.garvitro.keyrush.retroutils.ApiResponse;
import com.garvitro.keyrush.retroutils.ApiService;
import com.garvitro.keyrush.utils.Logs;
import com.garvitro.keyrush.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestCouponRepository extends BaseRepository {

    /**
     * Shared by every submit made through this instance, so it holds the latest error from any of
     * them, and a new observer receives that last value.
     */
    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    ApiService apiService;


    @Inject
    public SuggestCouponRepository(ApiService apiService) {
        this.apiService = apiService;
    }


    public LiveData<String> doSuggestCouponRepository(JsonObject requestBodyParams) {
        MutableLiveData liveData = new MutableLiveData<String>();

        apiService.doSuggestCoupon(requestBodyParams).enqueue(new Callback<ApiResponse<Object>>() {
            // Retrofit on Android delivers this callback on the main thread, which allows setValue
            // here.
            @Override
            public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                // All four must hold, and the status must equal "Success" exactly, case included.
                if (response.code() == 200 && response.isSuccessful() && response.body() != null && response.body().getStatus().equals("Success")) {

                    // An empty message list leaves liveData unset, so its observer never fires.
                    if (response.body().getMessage().size() > 0) {
                        liveData.setValue(response.body().getMessage().get(0));
                    }

                } else {
                    Gson gson = new GsonBuilder().create();
                    ApiResponse<Object> apiResponseError = new ApiResponse<>();
                    switch (response.code()) {
                        case 401:
                        // 400 and 401 take the same path, posting the first message parsed from
                        // the error body.
                        case 400: {

                            try {
                                // When there is no error body, nothing is posted for this status.
                                if (response.errorBody() != null) {
                                    // OkHttp lets string() read the error body only once.
                                    apiResponseError = gson.fromJson(response.errorBody().string(), ApiResponse.class);

                                    Log.d("BJC", "===========getMessage==== " + apiResponseError.getMessage().get(0).toString());
                                    errorLiveData.setValue(apiResponseError.getMessage().get(0).toString());

                                }
                            } catch (IOException | RuntimeException e) {
                                errorLiveData.setValue(Utils.showSomethingWentWrong());
                            }

                            break;
                        }

                        case 404:
                            errorLiveData.setValue(Utils.showErrorFor404());
                            Logs.brij("Page Not Found");
                            break;

                        case 500:
                            errorLiveData.setValue(Utils.showErrorFor500());
                            Logs.brij("Internal Server Error");
                            break;

                        // Any other status, such as 403 or 502, posts the generic message.
                        default:
                            errorLiveData.setValue(Utils.showSomethingWentWrong());
                            Logs.brij("default : Error " + Utils.showSomethingWentWrong());
                            break;
                    }
                }

            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                Log.d("BJC", "onFailure====" + t.getMessage());
                // Network or conversion failures post the throwable's message, which can be null.
                errorLiveData.setValue(t.getMessage());

            }
        });




        return liveData;
    }


    public LiveData<CountryResponse> getCountryList(AppCompatActivity activity) {
        return apiExecutor(activity, apiService.getCountries());
    }

}
