/*
 * Stores onboarding progress as booleans in one private preferences file, behind a single eagerly
 * created instance. Every getter and setter reads pref, which stays null until init is called, so
 * any call before init throws. The four numbered pairs all delegate to isKobCompleted and
 * setIsKobCompleted, which build keys from a prefix and the step number.
 */
package com.garvitro.keyrush.onboard;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton over SharedPreferences that remembers which onboarding steps were seen: the app's
 * onboarding screen and the keyboard's four showcases (kob1..kob4). init must run first.
 */
public class OnBoardingFlowManager {

    private static final OnBoardingFlowManager ourInstance = new OnBoardingFlowManager();
    private static final String PREF_NAME = "OnBoardingFlowManager";
    private static final String IS_COMPLETED = "IS_COMPLETED";
    private static final String IS_KOB = "IS_KOB_";

    private SharedPreferences pref;

    private OnBoardingFlowManager() {

    }

    public static OnBoardingFlowManager getInstance() {
        return ourInstance;
    }

    public void init(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isOnBoardingFlowCompleted() {
        // Returns false when the key was never written, so a fresh install counts as not
        // completed.
        return pref.getBoolean(IS_COMPLETED, false);
    }

    public void setIsCompleted(boolean completed) {
        // commit writes synchronously and blocks the caller until the file is saved; its boolean
        // result is ignored.
        pref.edit().putBoolean(IS_COMPLETED, completed).commit();
    }

    public boolean isKob1Completed() {
        return isKobCompleted(1);
    }

    public void setIsKob1Completed(boolean completed) {
        setIsKobCompleted(1, completed);
    }

    public boolean isKob2Completed() {
        return isKobCompleted(2);
    }

    public void setIsKob2Completed(boolean completed) {
        setIsKobCompleted(2, completed);
    }

    public boolean isKob3Completed() {
        return isKobCompleted(3);
    }

    public void setIsKob3Completed(boolean completed) {
        setIsKobCompleted(3, completed);
    }

    public boolean isKob4Completed() {
        return isKobCompleted(4);
    }

    public void setIsKob4Completed(boolean completed) {
        setIsKobCompleted(4, completed);
    }

    private boolean isKobCompleted(int step) {
        // The key is the prefix plus the step, so step 3 reads IS_KOB_3. Any int is accepted,
        // though only 1 to 4 are used here.
        return pref.getBoolean(IS_KOB + step, false);
    }

    private void setIsKobCompleted(int step, boolean completed) {
        pref.edit().putBoolean(IS_KOB + step, completed).commit();
    }
}
