/*
 * Produces GetOrderFromOrderNumber use cases for Dagger, resolving an OrderRepository through the
 * stored provider only when get is called.
 */
package com.zenmetec.console.domain.usecase;

import com.zenmetec.console.domain.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderFromOrderNumber_Factory implements Factory<GetOrderFromOrderNumber> {
  private final Provider<OrderRepository> repositoryProvider;

  public GetOrderFromOrderNumber_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderFromOrderNumber get() {
    // Every call builds a separate use case object; two calls return distinct instances even when
    // the provider hands back the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderFromOrderNumber_Factory create(Provider<OrderRepository> repositoryProvider) {
    return new GetOrderFromOrderNumber_Factory(repositoryProvider);
  }

  /**
   * Static path for constructing the use case from an already resolved repository, also used by
   * get.
   */
  public static GetOrderFromOrderNumber newInstance(OrderRepository repository) {
    return new GetOrderFromOrderNumber(repository);
  }
}
