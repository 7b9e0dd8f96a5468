/*
 * Supplies PauseDeliveryPartner use cases through Dagger. get() resolves the repository provider
 * and passes the result to newInstance, which constructs the use case.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PauseDeliveryPartner_Factory implements Factory<PauseDeliveryPartner> {
  private final Provider<PauseOrdersRepository> repositoryProvider;

  public PauseDeliveryPartner_Factory(Provider<PauseOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PauseDeliveryPartner get() {
    // Every call builds a distinct use case. This factory holds no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static PauseDeliveryPartner_Factory create(
      Provider<PauseOrdersRepository> repositoryProvider) {
    return new PauseDeliveryPartner_Factory(repositoryProvider);
  }

  public static PauseDeliveryPartner newInstance(PauseOrdersRepository repository) {
    return new PauseDeliveryPartner(repository);
  }
}
