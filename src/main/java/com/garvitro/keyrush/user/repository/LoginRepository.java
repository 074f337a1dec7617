/*
 * Offers two login paths, credentials and social media, which differ only in which ApiService
 * request receives the JSON body. Both pass that request with the activity to the inherited
 * apiExecutor and return its LoginModel LiveData.
 */
package com.garvitro.keyrush.user.repository;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.garvitro.keyrush.base.BaseRepository;
import com.garvitro.keyrush.retroutils.ApiService;
import com.garvitro.keyrush.user.model.LoginModel;
import com.google.gson.JsonObject;

import javax.inject.Inject;

public class LoginRepository extends BaseRepository {
    ApiService apiService;

    @Inject
    public LoginRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public LiveData<LoginModel> getLoginRepository(AppCompatActivity appCompatActivity, JsonObject jsonObject) {
        return apiExecutor(appCompatActivity, apiService.getLogin(jsonObject));
    }

    public LiveData<LoginModel> getSocialMediaLoginRepository(AppCompatActivity appCompatActivity,
                                                              JsonObject jsonObject) {
        // The social-media path yields the same LoginModel type, so one observer can handle either
        // login result.
        return apiExecutor(appCompatActivity, apiService.getSocialMediaLogin(jsonObject));
    }
}
