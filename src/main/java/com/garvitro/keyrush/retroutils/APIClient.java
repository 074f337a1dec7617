package com.garvitro.keyrush.retroutils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService. The base address is the system property keyrush.api.url (default: the
 * API stand-in on this machine); the service is rebuilt when that setting changes.
 */
public class APIClient {

    public static final String BASE_URL_PROPERTY = "keyrush.api.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/api/";

    private static String baseUrl;
    private static ApiService apiService;

    public static synchronized ApiService getServices() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (apiService == null || !url.equals(baseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient.Builder().build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
