/*
 * Builds IsFoodCourtMode use cases for Dagger, resolving a FoodCourtRepository from its provider
 * inside get() and passing it to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.FoodCourtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFoodCourtMode_Factory implements Factory<IsFoodCourtMode> {
  private final Provider<FoodCourtRepository> repositoryProvider;

  public IsFoodCourtMode_Factory(Provider<FoodCourtRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsFoodCourtMode get() {
    // The provider lookup happens at each call, not at factory creation, and every call returns a
    // new IsFoodCourtMode.
    return newInstance(repositoryProvider.get());
  }

  public static IsFoodCourtMode_Factory create(
      Provider<FoodCourtRepository> repositoryProvider) {
    return new IsFoodCourtMode_Factory(repositoryProvider);
  }

  public static IsFoodCourtMode newInstance(FoodCourtRepository repository) {
    return new IsFoodCourtMode(repository);
  }
}
