/*
 * Forwards both login flows, social media and credentials, to LoginRepository with the calling
 * activity and JSON body, and returns the repository's LiveData unchanged. The ViewModel adds no
 * state or logic, so any change to request handling belongs in the repository or its base class.
 */
package com.garvitro.keyrush.user.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvitro.keyrush.user.model.LoginModel;
import com.garvitro.keyrush.user.repository.LoginRepository;
import com.google.gson.JsonObject;

public class LoginViewModel extends ViewModel {

    private final LoginRepository loginRepository;

    public LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    public LiveData<LoginModel> getSocialMediaLoginRepository(AppCompatActivity appCompatActivity,
                                                              JsonObject jsonObject) {
        return loginRepository.getSocialMediaLoginRepository(appCompatActivity, jsonObject);
    }

    public LiveData<LoginModel> getLoginRepository(AppCompatActivity appCompatActivity, JsonObject jsonObject) {
        return loginRepository.getLoginRepository(appCompatActivity, jsonObject);
    }

}
