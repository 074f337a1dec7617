/*
 * Sends the sign-up JSON body through ApiService and passes the resulting request, with the
 * calling activity, to the inherited apiExecutor. It returns apiExecutor's LoginModel LiveData,
 * the same result type the login paths use.
 */
package com.garvitro.keyrush.user.repository;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.garvitro.keyrush.base.BaseRepository;
import com.garvitro.keyrush.retroutils.ApiService;
import com.garvitro.keyrush.user.model.LoginModel;
import com.google.gson.JsonObject;

import javax.inject.Inject;

public class SignUpRepository extends BaseRepository {
    ApiService apiService;

    @Inject
    public SignUpRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public LiveData<LoginModel> doSignUpRepository(AppCompatActivity appCompatActivity,
                                                   JsonObject jsonObject) {
        return apiExecutor(appCompatActivity, apiService.doSignUp(jsonObject));
    }
}
