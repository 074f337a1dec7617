package com.garvitro.keyrush.onboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects OnBoardingActivity's members within the activity component.
 */
@OriginatingElement(
    topLevelClass = OnBoardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
