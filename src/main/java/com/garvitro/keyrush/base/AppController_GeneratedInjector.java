/*
 * Declares the one method through which Hilt injects fields into AppController.
 */
package com.garvitro.keyrush.base;

public interface AppController_GeneratedInjector {
  void injectAppController(AppController appController);
}
