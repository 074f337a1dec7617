/*
 * Dagger factory for BrandsViewModel_AssistedFactory. Unlike BrandsRepository_Factory, it passes
 * the Provider itself rather than calling get. No repository is built when the assisted factory is
 * made; one is taken from the provider only when a view model is created.
 */
package com.garvitro.keyrush.brands.viewmodel;

import com.garvitro.keyrush.brands.repository.BrandsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandsViewModel_AssistedFactory_Factory implements Factory<BrandsViewModel_AssistedFactory> {
  private final Provider<BrandsRepository> repositoryProvider;

  public BrandsViewModel_AssistedFactory_Factory(
      Provider<BrandsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrandsViewModel_AssistedFactory get() {
    // Passes the provider itself; calling get here would fix a single repository for every later
    // view model.
    return newInstance(repositoryProvider);
  }

  public static BrandsViewModel_AssistedFactory_Factory create(
      Provider<BrandsRepository> repositoryProvider) {
    return new BrandsViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static BrandsViewModel_AssistedFactory newInstance(
      Provider<BrandsRepository> repositoryProvider) {
    return new BrandsViewModel_AssistedFactory(repositoryProvider);
  }
}
