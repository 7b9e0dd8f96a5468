/*
 * Produces GetDeliveryOrPickupLaterUseCase objects for Dagger from a SalesDeliveryLaterRepository
 * provider. create and the public constructor both store the provider only, while get resolves it
 * and constructs a new use case every time.
 */
package com.zenmetec.console.domainMerchant.useCases;

import com.zenmetec.console.domainMerchant.repository.SalesDeliveryLaterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryOrPickupLaterUseCase_Factory implements Factory<GetDeliveryOrPickupLaterUseCase> {
  private final Provider<SalesDeliveryLaterRepository> salesDeliveryLaterRepositoryProvider;

  public GetDeliveryOrPickupLaterUseCase_Factory(
      Provider<SalesDeliveryLaterRepository> salesDeliveryLaterRepositoryProvider) {
    this.salesDeliveryLaterRepositoryProvider = salesDeliveryLaterRepositoryProvider;
  }

  @Override
  public GetDeliveryOrPickupLaterUseCase get() {
    // Asking the provider on each call means the repository's lifetime is set by the provider's
    // scope, not here.
    return newInstance(salesDeliveryLaterRepositoryProvider.get());
  }

  public static GetDeliveryOrPickupLaterUseCase_Factory create(
      Provider<SalesDeliveryLaterRepository> salesDeliveryLaterRepositoryProvider) {
    return new GetDeliveryOrPickupLaterUseCase_Factory(salesDeliveryLaterRepositoryProvider);
  }

  /**
   * Takes the resolved repository and passes it straight to the constructor.
   */
  public static GetDeliveryOrPickupLaterUseCase newInstance(
      SalesDeliveryLaterRepository salesDeliveryLaterRepository) {
    return new GetDeliveryOrPickupLaterUseCase(salesDeliveryLaterRepository);
  }
}
