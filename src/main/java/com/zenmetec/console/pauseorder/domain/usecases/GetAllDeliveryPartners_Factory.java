/*
 * Builds GetAllDeliveryPartners use cases for Dagger. get() resolves a PauseOrdersRepository from
 * the stored provider on each call and passes it to newInstance, which calls the constructor
 * directly. Because the repository provider is held rather than resolved early, construction of
 * this factory does not require the repository to exist yet.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllDeliveryPartners_Factory implements Factory<GetAllDeliveryPartners> {
  private final Provider<PauseOrdersRepository> repositoryProvider;

  public GetAllDeliveryPartners_Factory(Provider<PauseOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllDeliveryPartners get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllDeliveryPartners_Factory create(
      Provider<PauseOrdersRepository> repositoryProvider) {
    return new GetAllDeliveryPartners_Factory(repositoryProvider);
  }

  public static GetAllDeliveryPartners newInstance(PauseOrdersRepository repository) {
    return new GetAllDeliveryPartners(repository);
  }
}
