/*
 * Exposes password changes to the UI by passing the activity and JSON body straight to
 * ChangePasswordRepository and returning its LiveData. The ViewModel holds no state besides the
 * repository it receives from its assisted factory.
 */
package com.garvitro.keyrush.user.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvitro.keyrush.user.model.LoginModel;
import com.garvitro.keyrush.user.repository.ChangePasswordRepository;
import com.google.gson.JsonObject;

public class ChangePasswordViewModel extends ViewModel {

    private final ChangePasswordRepository mRepo;

    public ChangePasswordViewModel(ChangePasswordRepository repo) {
        this.mRepo = repo;
    }

    public LiveData<LoginModel> getChangePasswordRepository(AppCompatActivity appCompatActivity,
                                                            JsonObject jsonObject) {
        return mRepo.getChangePasswordRepository(appCompatActivity, jsonObject);
    }
}
