/*
 * Makes GetPastOrder instances for Dagger. The OrderRepository provider is stored at construction
 * and resolved on each get, which then calls the constructor through newInstance.
 */
package com.zenmetec.console.domain.usecase;

import com.zenmetec.console.domain.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPastOrder_Factory implements Factory<GetPastOrder> {
  private final Provider<OrderRepository> repositoryProvider;

  public GetPastOrder_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPastOrder get() {
    // No instance is cached here, so each call produces a new GetPastOrder.
    return newInstance(repositoryProvider.get());
  }

  public static GetPastOrder_Factory create(Provider<OrderRepository> repositoryProvider) {
    return new GetPastOrder_Factory(repositoryProvider);
  }

  public static GetPastOrder newInstance(OrderRepository repository) {
    return new GetPastOrder(repository);
  }
}
