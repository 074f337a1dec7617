/*
 * Declares one method that injects dependencies into a FeedBackActivity instance.
 */
package com.garvitro.keyrush.feedback;

public interface FeedBackActivity_GeneratedInjector {
  void injectFeedBackActivity(FeedBackActivity feedBackActivity);
}
