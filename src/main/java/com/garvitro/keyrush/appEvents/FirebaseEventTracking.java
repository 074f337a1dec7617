/*
 * Sends each tracked user action to two analytics back ends. Every method fills a Bundle with its
 * parameters and logs it under a fixed Firebase event name through the FirebaseAnalytics instance
 * held by the AppController singleton. It then sends the matching Adjust token through
 * AdjustEventsTracker.EventTracking. Both steps share one try block, so an exception in the
 * Firebase step, such as a null mFirebaseAnalytics or a null login, skips the Adjust event and is
 * only printed.
 */
package com.garvitro.keyrush.appEvents;

import android.os.Bundle;

import com.garvitro.keyrush.base.AppController;
import com.garvitro.keyrush.user.model.LoginModel;

public class FirebaseEventTracking {

    /**
     * Created eagerly when the class loads, and the private constructor blocks any other instance,
     * so getInstance always returns this object.
     */
    private static final FirebaseEventTracking ourInstance = new FirebaseEventTracking();

    public static FirebaseEventTracking getInstance() {
        return ourInstance;
    }

    private FirebaseEventTracking() {
    }

    // 1- Brands scrolling on home screen.
    public void BrandScrolling(){
        try {
            // The home scroll event carries no parameters, so an empty Bundle is logged.
            Bundle bundle = new Bundle();
            AppController.getInstance().mFirebaseAnalytics.logEvent("Home_brands_scrolled", bundle);

            AdjustEventsTracker.EventTracking(AdjustEventsTracker.Home_Brand_scroll);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 2- Brand click to open brand coupons
    public void BrandClick(String brandName,String brandId){
        try {
            Bundle bundle = new Bundle();
            // Keys are sent exactly as spelled, with mixed case included (Brand_name beside
            // brand_id), so any report that reads them must use the same spellings.
            bundle.putString("Brand_name", brandName);
            bundle.putString("brand_id", brandId);
            AppController.getInstance().mFirebaseAnalytics.logEvent("Brand_click", bundle);

            AdjustEventsTracker.EventTracking(AdjustEventsTracker.Brand_click);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 3- Click on copy coupon code.
    public void ClickCouponCode(String brandName,String couponCode){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Brand_name", brandName);
            bundle.putString("Coupon_code", couponCode);
            // The Firebase name here is Coupon_code_click while the Adjust field is
            // Coupon_copy_click, so the same action appears under different names in the two
            // tools.
            AppController.getInstance().mFirebaseAnalytics.logEvent("Coupon_code_click", bundle);

            AdjustEventsTracker.EventTracking(AdjustEventsTracker.Coupon_copy_click);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 4- Open coupon detail screen.
    public void OpenCouponDetailScreen(String brandName,String couponCode){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Brand_name", brandName);
            bundle.putString("Coupon_code", couponCode);
            AppController.getInstance().mFirebaseAnalytics.logEvent("Coupon_detail_open", bundle);

            // Sends the same brand and coupon parameters as the copy event, but under the
            // detail-open names.
            AdjustEventsTracker.EventTracking(AdjustEventsTracker.Coupon_detail_open);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 5- enter search term and click search button.
    public void SearchButtonClick(String searchTerm){
        try {
            Bundle bundle = new Bundle();
            // The search term is logged as typed by the caller, with no trimming or length check
            // here.
            bundle.putString("Search_term", searchTerm);
            AppController.getInstance().mFirebaseAnalytics.logEvent("View_search_results", bundle);

            AdjustEventsTracker.EventTracking(AdjustEventsTracker.View_search_results);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 6- change app language.
    public void LanguageSelection(String languageName){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Language_name", languageName);
            AppController.getInstance().mFirebaseAnalytics.logEvent("Language_selection", bundle);

            AdjustEventsTracker.EventTracking(AdjustEventsTracker.Language_selection);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 7- click login button.
    public void ClickLoginOnLoginScreen(LoginModel login){
        // login must not be null: a null throws at the first getter inside the try, so neither the
        // Firebase nor the Adjust event is sent.
        try {
            Bundle bundle = new Bundle();
            // String.valueOf turns the login type into text whatever its type, so a numeric type
            // such as 2 is sent as "2".
            bundle.putString("login_type", String.valueOf(login.getLoginType()));
            bundle.putString("user_id", login.getUserId());
            bundle.putString("user_email", login.getUserEmail());
            bundle.putString("user_name", login.getUserName());

            AppController.getInstance().mFirebaseAnalytics.logEvent("Login_btn_click", bundle);

            AdjustEventsTracker.EventTracking(AdjustEventsTracker.Login_btn_click);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 8- click logout button.
    public void ClickLogoutOnMenu(LoginModel login){
        try {
            Bundle bundle = new Bundle();
            // Carries the same four user fields as the login event, so login and logout records
            // hold identical keys.
            bundle.putString("login_type", String.valueOf(login.getLoginType()));
            bundle.putString("user_id", login.getUserId());
            bundle.putString("user_email", login.getUserEmail());
            bundle.putString("user_name", login.getUserName());

            AppController.getInstance().mFirebaseAnalytics.logEvent("Logout_btn_click", bundle);

            AdjustEventsTracker.EventTracking(AdjustEventsTracker.Logout_btn_click);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 9- click rate us button.
    public void ClickRateUsOnMenu(){
        try {
            // Rate-us has no parameters, so the Bundle stays empty.
            Bundle bundle = new Bundle();

            AppController.getInstance().mFirebaseAnalytics.logEvent("Rateus_click", bundle);

            AdjustEventsTracker.EventTracking(AdjustEventsTracker.Rateus_click);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 10- click suggest coupon button.
    public void ClickSuggestCouponOnMenu(String title,String email,String whatsAppNumber,String couponCode,String store){
        try {
            Bundle bundle = new Bundle();
            // Each suggestion form field is sent as given, under its own lower-case key.
            bundle.putString("title", title);
            bundle.putString("email", email);
            bundle.putString("whats_app_number", whatsAppNumber);
            bundle.putString("coupon_code", couponCode);
            bundle.putString("store", store);

            AppController.getInstance().mFirebaseAnalytics.logEvent("suggest_coupon_click", bundle);

            AdjustEventsTracker.EventTracking(AdjustEventsTracker.suggest_coupon_click);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 11- click feedback button.
    public void ClickFeedbackOnMenu(String feedback){
        try {
            Bundle bundle = new Bundle();
            // The full feedback text is sent as a single parameter.
            bundle.putString("feedback", feedback);

            AppController.getInstance().mFirebaseAnalytics.logEvent("Feedback_click", bundle);

            AdjustEventsTracker.EventTracking(AdjustEventsTracker.Feedback_click);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
