/*
 * Builds FetchFutureOrder objects for Dagger. get pulls an OrderRepository from the stored
 * provider and hands it to newInstance, which calls the constructor, so each get yields a fresh
 * use case.
 */
package com.zenmetec.console.domain.usecase;

import com.zenmetec.console.domain.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchFutureOrder_Factory implements Factory<FetchFutureOrder> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public FetchFutureOrder_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public FetchFutureOrder get() {
    // The repository is fetched again on every call, so whether calls share one repository depends
    // on how the provider is scoped, not on this class.
    return newInstance(orderRepositoryProvider.get());
  }

  public static FetchFutureOrder_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new FetchFutureOrder_Factory(orderRepositoryProvider);
  }

  public static FetchFutureOrder newInstance(OrderRepository orderRepository) {
    return new FetchFutureOrder(orderRepository);
  }
}
