/*
 * Unscoped provider: each injection of ApiService in an activity calls APIClient.getServices(),
 * which returns its cached service unless the base address has changed.
 */
package com.garvitro.keyrush.di;

import com.garvitro.keyrush.retroutils.APIClient;
import com.garvitro.keyrush.retroutils.ApiService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Gives the repositories of each activity the Retrofit service.
 */
@Module
@InstallIn(ActivityComponent.class)
public class AppModule {

    @Provides
    public static ApiService provideApiService() {
        return APIClient.getServices();
    }
}
