/*
 * Supplies CancelDeliveryPartner use cases to Dagger. A stored DeliveryRepository provider is read
 * on each get(), and the repository it returns is passed to the use case's constructor.
 */
package com.zenmetec.console.order.domain.usecase.delivery;

import com.zenmetec.console.order.domain.repository.DeliveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelDeliveryPartner_Factory implements Factory<CancelDeliveryPartner> {
  private final Provider<DeliveryRepository> repositoryProvider;

  public CancelDeliveryPartner_Factory(Provider<DeliveryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelDeliveryPartner get() {
    // A new CancelDeliveryPartner is made on every call, so this factory holds no instance of its
    // own.
    return newInstance(repositoryProvider.get());
  }

  public static CancelDeliveryPartner_Factory create(
      Provider<DeliveryRepository> repositoryProvider) {
    return new CancelDeliveryPartner_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository, with no provider, for callers that
   * already hold one.
   */
  public static CancelDeliveryPartner newInstance(DeliveryRepository repository) {
    return new CancelDeliveryPartner(repository);
  }
}
