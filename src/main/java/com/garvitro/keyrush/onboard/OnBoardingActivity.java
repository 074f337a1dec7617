package com.garvitro.keyrush.onboard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.settings.MainActivity;
import com.garvitro.keyrush.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * "How it works": the steps to turn the keyboard on and find coupons with it. On a first run it
 * leads on to MainActivity; opened from MainActivity it goes back there.
 */
@AndroidEntryPoint
public class OnBoardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        findViewById(R.id.tvGetStarted).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OnBoardingFlowManager.getInstance().isOnBoardingFlowCompleted()) {
                    finish();
                } else {
                    Utils.getInstance().callIntentWithFinish(OnBoardingActivity.this, MainActivity.class);
                }
            }
        });
    }
}
