/*
 * Wires UpdateSelectedOrderStatus instances from a Provider of OrderConfigRepository: create wraps
 * the provider, get resolves it, and newInstance runs the constructor.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.order.domain.repository.OrderConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSelectedOrderStatus_Factory implements Factory<UpdateSelectedOrderStatus> {
  private final Provider<OrderConfigRepository> repositoryProvider;

  public UpdateSelectedOrderStatus_Factory(Provider<OrderConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateSelectedOrderStatus get() {
    // No instance is cached in the factory, so every call yields a new UpdateSelectedOrderStatus
    // around the repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateSelectedOrderStatus_Factory create(
      Provider<OrderConfigRepository> repositoryProvider) {
    return new UpdateSelectedOrderStatus_Factory(repositoryProvider);
  }

  public static UpdateSelectedOrderStatus newInstance(OrderConfigRepository repository) {
    return new UpdateSelectedOrderStatus(repository);
  }
}
