/*
 * Hilt entry point installed in the activity component; its single method is how dependencies get
 * injected into a TermAndConditionActivity instance.
 */
package com.garvitro.keyrush.term_and_condition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermAndConditionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TermAndConditionActivity_GeneratedInjector {
  void injectTermAndConditionActivity(TermAndConditionActivity termAndConditionActivity);
}
