/*
 * Splash screen that first handles any pending deep link and then plays a JSON animation. When the
 * animation ends, it opens MainActivity or OnBoardingActivity, depending on whether onboarding is
 * complete, through Utils, which also finishes this activity. The deep link state comes from
 * DeeplinkingSingleton, and this screen clears that state after reading it. A link whose host is
 * "login" opens LoginActivity unless the user is already logged in.
 */
package com.garvitro.keyrush.splash;

import android.animation.Animator;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.base.BaseActivity;
import com.garvitro.keyrush.databinding.ActivitySplashBinding;
import com.garvitro.keyrush.deeplinking.DeeplinkingSingleton;
import com.garvitro.keyrush.onboard.OnBoardingActivity;
import com.garvitro.keyrush.onboard.OnBoardingFlowManager;
import com.garvitro.keyrush.settings.MainActivity;
import com.garvitro.keyrush.user.LoginActivity;
import com.garvitro.keyrush.user.UserManager;
import com.garvitro.keyrush.utils.Utils;


import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected void onReady(Bundle savedInstanceState) {
        // The deep link is handled before the animation is set up, inside the same onReady call.
        getDeepLinkData();
        Log.e("Device name: ",Build.MANUFACTURER);
        // Loads the animation by file name from the app's assets.
        dataBinding.animationView.setAnimation("and01X800.json");
        dataBinding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Log.e("Animation:", "start");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only the end callback navigates; the cancel and repeat callbacks just log.
                Log.e("Animation:", "end");

                // Any exception thrown while navigating is caught here and not rethrown out of the
                // animator callback.
                try {
                    loadAfterVideoCompletion();
                }
                catch (Exception e){
                   e.toString();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Log.e("Animation:", "cancel");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Log.e("Animation:", "repeat");
            }
        });
    }

    /**
     * Picks the next screen from the onboarding state, and Utils finishes the splash so back does
     * not return to it.
     */
    private void loadAfterVideoCompletion() {
        if (OnBoardingFlowManager.getInstance().isOnBoardingFlowCompleted()) {
            Utils.getInstance().callIntentWithFinish(SplashActivity.this, MainActivity.class);
        } else {
            Utils.getInstance().callIntentWithFinish(SplashActivity.this, OnBoardingActivity.class);
        }
    }
    /**
     * Acts only when the singleton marks a URI launch and its intent carries data; the URI host
     * picks the route, for example a host of "login" leads to the login case.
     */
    public void getDeepLinkData() {
        if (DeeplinkingSingleton.getInstance().isFromUri() && DeeplinkingSingleton.getInstance().getIntentDeepLinkData().getData() != null) {
            String redirection_url = DeeplinkingSingleton.getInstance().getIntentDeepLinkData().getData().toString();
            Log.e("BJC", "redirection_url====" + redirection_url);
            Uri data = Uri.parse(redirection_url);
            if (data != null) {
                Log.e("BJC", "HostName====" + data.getHost());
                String hostURl = data.getHost();
                if (hostURl != null && !hostURl.isEmpty()) {
                    // Hosts other than "login" match no case, so nothing happens for them apart
                    // from the reset below.
                    switch (hostURl) {

                        case "login":
                            Log.e("BJC", "login==== " + hostURl);
                            if (UserManager.getInstance().isLogin()) {
                                showMsg(getString(R.string.you_are_already_logedin));
                            } else {
                                Utils.getInstance().callIntent(getBaseActivity(), LoginActivity.class);
                            }
                            break;
                    }
                }
            }
        // The reset sits inside the outer check, so the state is cleared only after a URI with
        // data was read, whatever its host.
        DeeplinkingSingleton.getInstance().setFromUri(false);
        DeeplinkingSingleton.getInstance().setIntentData(null);
        }
    }

    @Override
    protected int findContentView() {
        // Layout that BaseActivity inflates into dataBinding.
        return R.layout.activity_splash;
    }

    @Override
    public Context getBaseActivity() {
        return SplashActivity.this;
    }
}
