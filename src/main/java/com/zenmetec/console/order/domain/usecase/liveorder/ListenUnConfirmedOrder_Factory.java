/*
 * Supplies ListenUnConfirmedOrder use cases to Dagger from a live-order repository, an
 * order-display repository and an order-config repository. The constructor only stores the three
 * providers. get() reads them and passes them to newInstance, which calls the use case's
 * constructor. Nothing is cached, so each get() yields a new object built from freshly provided
 * dependencies.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenUnConfirmedOrder_Factory implements Factory<ListenUnConfirmedOrder> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<OrderDisplayRepository> orderDisplayRepositoryProvider;

  private final Provider<OrderConfigRepository> configRepositoryProvider;

  /**
   * Providers are stored in final fields in the order live order, display, config, and are not
   * checked for null.
   */
  public ListenUnConfirmedOrder_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderDisplayRepositoryProvider = orderDisplayRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ListenUnConfirmedOrder get() {
    // Arguments are evaluated left to right, so the providers are read in that order, once each
    // per call.
    return newInstance(repositoryProvider.get(), orderDisplayRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static ListenUnConfirmedOrder_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider) {
    return new ListenUnConfirmedOrder_Factory(repositoryProvider, orderDisplayRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Builds the use case directly from three ready repositories. Display comes before config,
   * matching the constructor.
   */
  public static ListenUnConfirmedOrder newInstance(LiveOrderRepository repository,
      OrderDisplayRepository orderDisplayRepository, OrderConfigRepository configRepository) {
    return new ListenUnConfirmedOrder(repository, orderDisplayRepository, configRepository);
  }
}
