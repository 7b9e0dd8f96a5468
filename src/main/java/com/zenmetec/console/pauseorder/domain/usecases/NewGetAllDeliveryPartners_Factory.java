/*
 * Supplies NewGetAllDeliveryPartners use cases through Dagger. get() resolves the
 * PauseOrdersRepository provider and hands the repository to newInstance, which calls the
 * constructor.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGetAllDeliveryPartners_Factory implements Factory<NewGetAllDeliveryPartners> {
  private final Provider<PauseOrdersRepository> repositoryProvider;

  public NewGetAllDeliveryPartners_Factory(Provider<PauseOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewGetAllDeliveryPartners get() {
    // Returns a new use case per call. Sharing of the underlying repository is governed by the
    // provider's scope, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static NewGetAllDeliveryPartners_Factory create(
      Provider<PauseOrdersRepository> repositoryProvider) {
    return new NewGetAllDeliveryPartners_Factory(repositoryProvider);
  }

  public static NewGetAllDeliveryPartners newInstance(PauseOrdersRepository repository) {
    return new NewGetAllDeliveryPartners(repository);
  }
}
