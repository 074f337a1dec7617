/*
 * Retrofit interface listing the API endpoints: one GET for countries, and POSTs that send a
 * JsonObject as the request body. Every call returns a Call whose body Gson decodes into
 * ApiResponse with a typed data field. Endpoints typed Object let Gson decode data into generic
 * maps, lists or primitives.
 */
package com.garvitro.keyrush.retroutils;

import com.garvitro.keyrush.brands.model.BrandsResponse;
import com.garvitro.keyrush.brands.model.SearchBrandsResponse;
import com.garvitro.keyrush.coountrylist.CountryResponse;
import com.garvitro.keyrush.coupons.CouponResponse;
import com.garvitro.keyrush.user.model.LoginModel;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The web API calls, relative to the base address of APIClient.
 */
public interface ApiService {

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base address's path; a base
     * ending in /api/ gives /api/countries.
     */
    @GET("countries")
    Call<ApiResponse<CountryResponse>> getCountries();

    @POST("brands")
    Call<ApiResponse<BrandsResponse>> getBrands(@Body JsonObject body);

    @POST("search-brands")
    Call<ApiResponse<SearchBrandsResponse>> getSearchBrands(@Body JsonObject body);

    @POST("brand-coupons")
    Call<ApiResponse<CouponResponse>> getBrandCoupons(@Body JsonObject body);

    @POST("review")
    Call<ApiResponse<Object>> postReview(@Body JsonObject body);

    @POST("feedback")
    Call<ApiResponse<Object>> postFeedback(@Body JsonObject body);

    @POST("suggest-coupon")
    Call<ApiResponse<Object>> doSuggestCoupon(@Body JsonObject body);

    @POST("login")
    Call<ApiResponse<LoginModel>> getLogin(@Body JsonObject body);

    @POST("social-login")
    Call<ApiResponse<LoginModel>> getSocialMediaLogin(@Body JsonObject body);

    @POST("signup")
    Call<ApiResponse<LoginModel>> doSignUp(@Body JsonObject body);

    @POST("forgot-password")
    Call<ApiResponse<Object>> getForgotPassword(@Body JsonObject body);

    @POST("change-password")
    Call<ApiResponse<LoginModel>> getChangePassword(@Body JsonObject body);
}
