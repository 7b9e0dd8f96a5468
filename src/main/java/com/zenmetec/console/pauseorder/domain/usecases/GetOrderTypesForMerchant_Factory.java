/*
 * Supplies GetOrderTypesForMerchant use cases through Dagger. get() asks the repository provider
 * for a PauseOrdersRepository and hands it to newInstance, which builds the use case with its
 * constructor.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderTypesForMerchant_Factory implements Factory<GetOrderTypesForMerchant> {
  private final Provider<PauseOrdersRepository> repositoryProvider;

  public GetOrderTypesForMerchant_Factory(Provider<PauseOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderTypesForMerchant get() {
    // Every call produces a fresh use case. Whether the repository is shared between them is
    // decided by the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderTypesForMerchant_Factory create(
      Provider<PauseOrdersRepository> repositoryProvider) {
    return new GetOrderTypesForMerchant_Factory(repositoryProvider);
  }

  public static GetOrderTypesForMerchant newInstance(PauseOrdersRepository repository) {
    return new GetOrderTypesForMerchant(repository);
  }
}
