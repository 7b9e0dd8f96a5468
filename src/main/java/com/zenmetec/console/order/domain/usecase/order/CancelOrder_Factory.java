/*
 * Yields CancelOrder instances from a Provider of UpdateOrderRepository, resolving the repository
 * in get and building the use case through newInstance.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.order.domain.repository.UpdateOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrder_Factory implements Factory<CancelOrder> {
  private final Provider<UpdateOrderRepository> repositoryProvider;

  public CancelOrder_Factory(Provider<UpdateOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelOrder get() {
    // Every call returns a fresh CancelOrder; only the repository may be shared, depending on how
    // its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static CancelOrder_Factory create(Provider<UpdateOrderRepository> repositoryProvider) {
    return new CancelOrder_Factory(repositoryProvider);
  }

  public static CancelOrder newInstance(UpdateOrderRepository repository) {
    return new CancelOrder(repository);
  }
}
