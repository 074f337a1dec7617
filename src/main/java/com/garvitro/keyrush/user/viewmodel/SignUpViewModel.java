/*
 * Sends sign-up requests from the UI by passing the activity and JSON body to SignUpRepository and
 * returning its LoginModel LiveData. The ViewModel keeps only the injected repository.
 */
package com.garvitro.keyrush.user.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvitro.keyrush.user.model.LoginModel;
import com.garvitro.keyrush.user.repository.SignUpRepository;
import com.google.gson.JsonObject;

public class SignUpViewModel extends ViewModel {
    private final SignUpRepository mRepo;

    public SignUpViewModel(SignUpRepository repo) {
        this.mRepo = repo;
    }

    public LiveData<LoginModel> doSignUp(AppCompatActivity appCompatActivity, JsonObject jsonObject) {
        return mRepo.doSignUpRepository(appCompatActivity, jsonObject);
    }

}
