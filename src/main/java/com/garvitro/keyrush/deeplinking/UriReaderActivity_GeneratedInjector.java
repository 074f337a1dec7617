/*
 * Declares the Hilt entry point that injects UriReaderActivity. The annotations tie it to that
 * activity and install it in ActivityComponent.
 */
package com.garvitro.keyrush.deeplinking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UriReaderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UriReaderActivity_GeneratedInjector {
  void injectUriReaderActivity(UriReaderActivity uriReaderActivity);
}
