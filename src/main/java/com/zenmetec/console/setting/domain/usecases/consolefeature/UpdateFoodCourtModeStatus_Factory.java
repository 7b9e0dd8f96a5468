/*
 * Creates UpdateFoodCourtModeStatus use cases for injection. Each get() call resolves a
 * FoodCourtRepository from the stored provider and wraps it in a new use case through newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.FoodCourtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFoodCourtModeStatus_Factory implements Factory<UpdateFoodCourtModeStatus> {
  private final Provider<FoodCourtRepository> repositoryProvider;

  public UpdateFoodCourtModeStatus_Factory(Provider<FoodCourtRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateFoodCourtModeStatus get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no repository is requested until get() runs.
   */
  public static UpdateFoodCourtModeStatus_Factory create(
      Provider<FoodCourtRepository> repositoryProvider) {
    return new UpdateFoodCourtModeStatus_Factory(repositoryProvider);
  }

  public static UpdateFoodCourtModeStatus newInstance(FoodCourtRepository repository) {
    return new UpdateFoodCourtModeStatus(repository);
  }
}
