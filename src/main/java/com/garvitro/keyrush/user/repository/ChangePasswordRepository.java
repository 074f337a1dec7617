/*
 * Sends a change-password request by handing the request that ApiService builds from the JSON
 * body, together with the calling activity, to the inherited apiExecutor. The LoginModel LiveData
 * that apiExecutor returns goes back to the caller unchanged.
 */
package com.garvitro.keyrush.user.repository;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.garvitro.keyrush.base.BaseRepository;
import com.garvitro.keyrush.retroutils.ApiService;
import com.garvitro.keyrush.user.model.LoginModel;
import com.google.gson.JsonObject;

import javax.inject.Inject;

public class ChangePasswordRepository extends BaseRepository {
    ApiService apiService;

    @Inject
    public ChangePasswordRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public LiveData<LoginModel> getChangePasswordRepository(AppCompatActivity appCompatActivity,
                                                            JsonObject jsonObject) {
        // Only the request is built here, and how and when it runs is left to apiExecutor.
        return apiExecutor(appCompatActivity, apiService.getChangePassword(jsonObject));
    }
}
