/*
 * Supplies AllocatingDriver use cases to Dagger. The factory keeps a DeliveryRepository provider,
 * and get() fetches one repository from it and passes it to the use case's constructor.
 */
package com.zenmetec.console.order.domain.usecase.delivery;

import com.zenmetec.console.order.domain.repository.DeliveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocatingDriver_Factory implements Factory<AllocatingDriver> {
  private final Provider<DeliveryRepository> repositoryProvider;

  public AllocatingDriver_Factory(Provider<DeliveryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllocatingDriver get() {
    // Every call builds a new AllocatingDriver and asks the provider again. Whether callers share
    // one repository depends on how that provider is bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static AllocatingDriver_Factory create(
      Provider<DeliveryRepository> repositoryProvider) {
    return new AllocatingDriver_Factory(repositoryProvider);
  }

  public static AllocatingDriver newInstance(DeliveryRepository repository) {
    return new AllocatingDriver(repository);
  }
}
