/*
 * Produces GetOrderConfig instances from a Provider of OrderConfigRepository, which is resolved
 * only when get is called and then passed to newInstance.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.order.domain.repository.OrderConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderConfig_Factory implements Factory<GetOrderConfig> {
  private final Provider<OrderConfigRepository> repositoryProvider;

  public GetOrderConfig_Factory(Provider<OrderConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderConfig get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderConfig_Factory create(Provider<OrderConfigRepository> repositoryProvider) {
    return new GetOrderConfig_Factory(repositoryProvider);
  }

  /**
   * Calls the GetOrderConfig constructor directly, so a caller holding an OrderConfigRepository
   * can build the use case without a provider.
   */
  public static GetOrderConfig newInstance(OrderConfigRepository repository) {
    return new GetOrderConfig(repository);
  }
}
