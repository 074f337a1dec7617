/*
 * Runs the forgot-password request asynchronously with Retrofit and reports the outcome through
 * two LiveData channels. The first success message goes to a new LiveData made for each call, and
 * every failure goes to the shared errorLiveData field. The callback decides by HTTP code and by
 * the body's status text. Error bodies for 400 and 401 are parsed with Gson into an ApiResponse,
 * while 404, 500 and all other codes map to fixed messages from Utils. A call posts to at most one
 * of the two channels, so callers must observe both the returned LiveData and errorLiveData.
 */
package com.garvitro.keyrush.user.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvitro.keyrush.base.BaseRepository;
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

public class ForgotPasswordRepository extends BaseRepository {
    ApiService apiService;

    /**
     * Shared by every call on this instance, so an observer sees errors from any request, and
     * LiveData keeps the last value for observers that attach later.
     */
    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    @Inject
    public ForgotPasswordRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public LiveData<String> getForgotPasswordRepository(JsonObject jsonObject) {
        // Created anew for each call, so a success value belongs to this request only; it stays
        // empty if the request fails.
        final MutableLiveData<String> liveData = new MutableLiveData<>();

        apiService.getForgotPassword(jsonObject).enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                // All four checks must hold. A 200 whose status is not exactly "Success" goes to
                // the error branch, matches no case and posts the generic message.
                if (response.code() == 200 && response.isSuccessful() && response.body() != null &&
                        response.body().getStatus().equals("Success")) {
                    // An empty message list posts nothing, so the caller receives no value at all.
                    if (response.body().getMessage().size() > 0) {
                        // setValue is usable here because Retrofit on Android delivers these
                        // callbacks on the main thread.
                        liveData.setValue(response.body().getMessage().get(0));
                    }
                } else {
                    Gson gson = new GsonBuilder().create();
                    ApiResponse mError;
                    switch (response.code()) {
                        case 400:
                        case 401:
                            try {
                                String s;
                                if (response.errorBody() != null) {
                                    // string() consumes the error body, and its IOException is
                                    // caught below.
                                    s = response.errorBody().string();
                                    mError = gson.fromJson(s, ApiResponse.class);
                                    Log.d("BJC", "===========getMessage==== " + mError.getMessage().get(0).toString());
                                    // With an empty message list, get(0) throws
                                    // IndexOutOfBoundsException, a RuntimeException, so the catch
                                    // posts the generic message instead. A null error body posts
                                    // nothing to either channel.
                                    errorLiveData.setValue(mError.getMessage().get(0).toString());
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
                        default:
                            errorLiveData.setValue(Utils.showSomethingWentWrong());
                            Logs.brij("default : Error " + Utils.showSomethingWentWrong());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                Log.d("BJC", "onFailure====" + t.getMessage());
                // Network and conversion failures land here, and the raw exception message, which
                // may be null, becomes the error value.
                errorLiveData.setValue(t.getMessage());
            }
        });

        return liveData;
    }
}
