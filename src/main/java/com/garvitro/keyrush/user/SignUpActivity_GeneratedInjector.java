/*
 * Declares the hook that takes a SignUpActivity to inject.
 */
package com.garvitro.keyrush.user;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
