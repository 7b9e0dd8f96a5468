/*
 * Supplies ListenConfirmedOrder use cases to Dagger from three dependencies: the live-order
 * repository, the order-display repository and the order-config repository. The constructor stores
 * one provider for each, and get() reads all three and passes them to newInstance. There is no
 * shared state between calls: each get() returns a new use case with freshly provided
 * dependencies.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenConfirmedOrder_Factory implements Factory<ListenConfirmedOrder> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<OrderDisplayRepository> orderDisplayRepositoryProvider;

  private final Provider<OrderConfigRepository> configRepositoryProvider;

  /**
   * Fields are final and set only here, in the order live order, display, then config.
   */
  public ListenConfirmedOrder_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderDisplayRepositoryProvider = orderDisplayRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ListenConfirmedOrder get() {
    // The providers are read left to right in constructor order, each once per call. Any exception
    // from a provider is passed on to the caller unchanged.
    return newInstance(repositoryProvider.get(), orderDisplayRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static ListenConfirmedOrder_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider) {
    return new ListenConfirmedOrder_Factory(repositoryProvider, orderDisplayRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Builds the use case directly from the three repositories, in the same order as get().
   */
  public static ListenConfirmedOrder newInstance(LiveOrderRepository repository,
      OrderDisplayRepository orderDisplayRepository, OrderConfigRepository configRepository) {
    return new ListenConfirmedOrder(repository, orderDisplayRepository, configRepository);
  }
}
