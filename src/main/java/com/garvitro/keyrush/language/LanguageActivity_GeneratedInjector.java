/*
 * Declares one method that injects dependencies into a LanguageActivity instance.
 */
package com.garvitro.keyrush.language;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
