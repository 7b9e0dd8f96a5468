/*
 * Supplies CacheFoodCourtCategories instances for Dagger: get() pulls a FoodCourtRepository from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.FoodCourtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFoodCourtCategories_Factory implements Factory<CacheFoodCourtCategories> {
  private final Provider<FoodCourtRepository> repositoryProvider;

  public CacheFoodCourtCategories_Factory(Provider<FoodCourtRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CacheFoodCourtCategories get() {
    // The provider is asked again on every call and a new use case is built each time, so nothing
    // is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static CacheFoodCourtCategories_Factory create(
      Provider<FoodCourtRepository> repositoryProvider) {
    return new CacheFoodCourtCategories_Factory(repositoryProvider);
  }

  public static CacheFoodCourtCategories newInstance(FoodCourtRepository repository) {
    return new CacheFoodCourtCategories(repository);
  }
}
