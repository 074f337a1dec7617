/*
 * Declares the hook that takes a LoginActivity to inject.
 */
package com.garvitro.keyrush.user;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
