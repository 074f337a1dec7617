/*
 * Injects a SignUpActivity's members from a Hilt activity component before the base onCreate runs,
 * and provides Hilt's ViewModel factory as the default when one exists. Control runs from onCreate
 * to inject, then through generatedComponent to componentManager. The manager is created on first
 * use inside a lock and cached in a volatile field for all callers. The injected flag restricts
 * injection to the first call.
 */
package com.garvitro.keyrush.user;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garvitro.keyrush.base.BaseActivity;
import com.garvitro.keyrush.databinding.ActivitySignUpBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_SignUpActivity extends BaseActivity<ActivitySignUpBinding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager created under the lock is seen fully built by readers that skip the
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injection, so repeated inject calls do nothing.
   */
  private boolean injected = false;

  Hilt_SignUpActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Must come before super.onCreate so injected members are set for the base setup.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check keeps a thread that blocked on the lock from making another manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignUpActivity_GeneratedInjector) this.generatedComponent()).injectSignUpActivity(UnsafeCasts.<SignUpActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // With no factory from Hilt, the superclass default is returned.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
