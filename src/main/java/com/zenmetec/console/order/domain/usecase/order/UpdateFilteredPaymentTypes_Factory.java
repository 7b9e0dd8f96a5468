/*
 * Produces UpdateFilteredPaymentTypes instances from a Provider of OrderConfigRepository; get
 * resolves the provider and delegates to newInstance.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.order.domain.repository.OrderConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFilteredPaymentTypes_Factory implements Factory<UpdateFilteredPaymentTypes> {
  /**
   * Held unresolved so the repository is looked up only when an UpdateFilteredPaymentTypes is
   * requested, not when the factory is built.
   */
  private final Provider<OrderConfigRepository> repositoryProvider;

  public UpdateFilteredPaymentTypes_Factory(Provider<OrderConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateFilteredPaymentTypes get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateFilteredPaymentTypes_Factory create(
      Provider<OrderConfigRepository> repositoryProvider) {
    return new UpdateFilteredPaymentTypes_Factory(repositoryProvider);
  }

  public static UpdateFilteredPaymentTypes newInstance(OrderConfigRepository repository) {
    return new UpdateFilteredPaymentTypes(repository);
  }
}
