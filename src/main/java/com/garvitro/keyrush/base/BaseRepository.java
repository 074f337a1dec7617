/*
 * Turns a Retrofit call whose body wraps its payload in ApiResponse into LiveData and reports
 * failures to the user as short toasts. apiExecutor enqueues the call and returns an empty
 * MutableLiveData at once. The callback later either sets the unwrapped data or shows a toast
 * chosen by HTTP status, so on any error path the LiveData never gets a value and observers only
 * see the toast.
 */
package com.garvitro.keyrush.base;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvitro.keyrush.retroutils.ApiResponse;
import com.garvitro.keyrush.utils.Logs;
import com.garvitro.keyrush.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseRepository {

    /**
     * Short-duration toast on the given activity; both error paths of apiExecutor report through
     * it.
     */
    private void showToast(AppCompatActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns before the request finishes; callers must observe the result. Success needs code
     * exactly 200, a non-null body and a status equal to "Success", compared case-sensitively.
     */
    public <T> LiveData<T> apiExecutor(AppCompatActivity activity, Call<ApiResponse<T>> call) {
        MutableLiveData<T> liveData = new MutableLiveData<>();

        call.enqueue(new Callback<ApiResponse<T>>() {
            @Override
            public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
                if (response.code() == 200 && response.isSuccessful() && response.body() != null && response.body().getStatus().equals("Success")) {
                    // Retrofit on Android runs callbacks on the main thread, which is why setValue
                    // can be used here instead of postValue.
                    liveData.setValue(response.body().getData());
                } else {
                    Gson gson = new GsonBuilder().create();
                    ApiResponse<T> apiError = new ApiResponse<>();
                    // The status picks the toast: 400/401 show the server's own message, 404 and
                    // 500 show fixed texts, and any other code shows the generic text.
                    switch (response.code()) {
                        case 400:
                        case 401:
                            try {
                                if (response.errorBody() != null) {
                                    // For 400 and 401 the error body is parsed as ApiResponse and
                                    // its first message is shown. A null body shows nothing, and a
                                    // body that cannot be read or parsed, or that has no message,
                                    // shows the generic text.
                                    apiError = gson.fromJson(response.errorBody().string(), ApiResponse.class);
                                    Log.d("BJC", "===========getMessage==== " + apiError.getMessage().get(0).toString());
                                    showToast(activity, apiError.getMessage().get(0).toString());
                                }
                            } catch (IOException | RuntimeException e) {
                                showToast(activity, Utils.showSomethingWentWrong());
                            }
                            break;
                        case 404:
                            showToast(activity, Utils.showErrorFor404());
                            Logs.brij("Page Not Found");
                            break;
                        case 500:
                            showToast(activity, Utils.showErrorFor500());
                            Logs.brij("Internal Server Error");
                            break;
                        // Also reached by a 200 whose body is null or whose status is not
                        // "Success". For example, a 200 with status "Failed" or a 201 shows the
                        // generic text.
                        default:
                            showToast(activity, Utils.showSomethingWentWrong());
                            Logs.brij("default : Error " + Utils.showSomethingWentWrong());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
                Log.d("BJC", "onFailure====" + t.getMessage());
                showToast(activity, t.getMessage());
            }
        });

        return liveData;
    }
}
