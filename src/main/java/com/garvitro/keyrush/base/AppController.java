package com.garvitro.keyrush.base;

import com.garvitro.keyrush.appEvents.AdjustEventsTracker;
import com.garvitro.keyrush.coupons.CouponManager;
import com.garvitro.keyrush.language.LanguageManager;
import com.garvitro.keyrush.onboard.OnBoardingFlowManager;
import com.garvitro.keyrush.user.UserManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The Application: sets up the managers, analytics, Adjust and OneSignal, and keeps the keyboard's
 * recent searches for as long as the process lives.
 */
@HiltAndroidApp
public class AppController extends Hilt_AppController {

    private static AppController mInstance;
    public FirebaseAnalytics mFirebaseAnalytics;
    private final List<String> recentSearchList = new ArrayList<>();

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        LanguageManager.getInstance().init(this);
        UserManager.getInstance().init(this);
        CouponManager.getInstance().init(this);
        OnBoardingFlowManager.getInstance().init(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AdjustEventsTracker.setupAdjustConfig(this);
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new NotificationReceivedHandler())
                .init();
    }

    public List<String> getRecentSearchList() {
        return recentSearchList;
    }

    // The newest keyword comes first; a repeated keyword moves to the front.
    public void setRecentSearchList(String keyword) {
        recentSearchList.remove(keyword);
        recentSearchList.add(0, keyword);
    }
}
