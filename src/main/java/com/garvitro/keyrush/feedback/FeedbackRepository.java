/*
 * Sends user feedback to the server with Retrofit and reports the outcome through two LiveData
 * streams. Each call gets a new LiveData that receives the server's first success message, while
 * every kind of failure goes to errorLiveData, one field shared by all calls on this repository.
 * The request is queued and the method returns at once, so callers must observe the result rather
 * than read a value.
 */
package com.garvitro.keyrush.feedback;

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

public class FeedbackRepository extends BaseRepository {

    ApiService apiService;
    /**
     * Shared by every request: it holds only its latest value, which each new observer receives
     * immediately.
     */
    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    @Inject
    public FeedbackRepository(ApiService apiService){
        this.apiService = apiService;
    }

    public LiveData<String> doFeedbackRepository(JsonObject jsonObject) {

        MutableLiveData<String> liveResponse = new MutableLiveData<>();
        apiService.postFeedback(jsonObject).enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                // Success needs code 200 and a status of exactly "Success"; for example a 200
                // reply whose status is "Error", or any 201, falls to the switch and ends in the
                // default case.
                if (response.code() == 200 && response.isSuccessful() && response.body() != null && response.body().getStatus().equals("Success")) {
                    // An empty message list leaves liveResponse unset, so the caller's observer
                    // never fires.
                    if(response.body().getMessage().size() >0){
                        liveResponse.setValue(response.body().getMessage().get(0));
                    }

                } else {
                    Gson gson = new GsonBuilder().create();
                    ApiResponse<Object> retroFailureResponse = new ApiResponse<>();
                    int code = response.code();
                    // 400 and 401 show the server's own text; 404, 500 and any other code show
                    // fixed texts from Utils.
                    switch (code) {
                        case 400:
                        case 401:
                            try {
                                if (response.errorBody() != null) {

                                    // The error body stream can be read only once; the first
                                    // message of the parsed reply is passed on, and a null error
                                    // body emits nothing.
                                    retroFailureResponse = gson.fromJson(response.errorBody().string(), ApiResponse.class);
                                    Log.d("BJC","===========getMessage==== "+retroFailureResponse.getMessage().get(0).toString());
                                    errorLiveData.setValue(retroFailureResponse.getMessage().get(0).toString());
                                }
                            } catch (IOException | RuntimeException e) {
                                // Reading the error body, parsing it or taking its first
                                // message can throw.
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
                            Logs.brij("default : Error " + Utils.showSomethingWentWrong() );
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                Log.d("BJC","onFailure===="+t.getMessage());
                // Network or conversion failures forward the throwable's message, which can be
                // null.
                errorLiveData.setValue(t.getMessage());
            }
        });
        return liveResponse;
    }
}
