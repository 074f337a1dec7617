/*
 * Exposes the forgot-password request and the repository's shared error LiveData to the UI. A
 * screen must observe both, because success and failure arrive on different channels.
 */
package com.garvitro.keyrush.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvitro.keyrush.user.repository.ForgotPasswordRepository;
import com.google.gson.JsonObject;

public class ForgotPasswordViewModel extends ViewModel {

    private final ForgotPasswordRepository mRepo;

    public ForgotPasswordViewModel(ForgotPasswordRepository repo) {
        this.mRepo = repo;
    }

    public LiveData<String> getForgotPassword(JsonObject jsonObject) {
        return mRepo.getForgotPasswordRepository(jsonObject);
    }

    public LiveData<String> getApiError() {
        return mRepo.errorLiveData;
    }
}
