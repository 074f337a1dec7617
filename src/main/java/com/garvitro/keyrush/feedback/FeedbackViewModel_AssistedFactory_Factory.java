/*
 * Dagger factory that builds FeedbackViewModel_AssistedFactory from a repository Provider. get and
 * newInstance pass the Provider itself rather than a resolved repository, so no FeedbackRepository
 * is obtained until a view model is created. create only wraps the Provider in a new factory of
 * this type.
 */
package com.garvitro.keyrush.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackViewModel_AssistedFactory_Factory implements Factory<FeedbackViewModel_AssistedFactory> {
  private final Provider<FeedbackRepository> repositoryProvider;

  public FeedbackViewModel_AssistedFactory_Factory(
      Provider<FeedbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static FeedbackViewModel_AssistedFactory_Factory create(
      Provider<FeedbackRepository> repositoryProvider) {
    return new FeedbackViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static FeedbackViewModel_AssistedFactory newInstance(
      Provider<FeedbackRepository> repositoryProvider) {
    return new FeedbackViewModel_AssistedFactory(repositoryProvider);
  }
}
