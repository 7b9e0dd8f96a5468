/*
 * Creates SetFoodCourtId use cases for Dagger from a FoodCourtRepository that get() resolves from
 * the stored provider.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.FoodCourtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFoodCourtId_Factory implements Factory<SetFoodCourtId> {
  private final Provider<FoodCourtRepository> repositoryProvider;

  public SetFoodCourtId_Factory(Provider<FoodCourtRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFoodCourtId get() {
    // Each call makes one provider lookup and one new SetFoodCourtId, and nothing is reused
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static SetFoodCourtId_Factory create(
      Provider<FoodCourtRepository> repositoryProvider) {
    return new SetFoodCourtId_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static SetFoodCourtId newInstance(FoodCourtRepository repository) {
    return new SetFoodCourtId(repository);
  }
}
