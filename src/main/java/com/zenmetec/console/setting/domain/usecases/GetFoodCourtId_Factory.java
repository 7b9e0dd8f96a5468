/*
 * Provides GetFoodCourtId use cases, each built around a food court repository taken from its
 * provider when get() runs rather than when the factory is created.
 */
package com.zenmetec.console.setting.domain.usecases;

import com.zenmetec.console.setting.domain.repository.FoodCourtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFoodCourtId_Factory implements Factory<GetFoodCourtId> {
  private final Provider<FoodCourtRepository> repositoryProvider;

  public GetFoodCourtId_Factory(Provider<FoodCourtRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFoodCourtId get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFoodCourtId_Factory create(Provider<FoodCourtRepository> repositoryProvider) {
    return new GetFoodCourtId_Factory(repositoryProvider);
  }

  /**
   * This is the direct construction path that get() also uses, and it involves no provider.
   */
  public static GetFoodCourtId newInstance(FoodCourtRepository repository) {
    return new GetFoodCourtId(repository);
  }
}
