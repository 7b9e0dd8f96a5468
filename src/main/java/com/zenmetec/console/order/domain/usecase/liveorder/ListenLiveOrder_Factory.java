/*
 * Supplies ListenLiveOrder use cases to Dagger from a live-order repository, an order-config
 * repository and an order-display repository. The constructor stores a provider for each. get()
 * reads them and passes them to newInstance, which calls the use case's constructor. Unlike the
 * other live-order factories, this one takes config before display.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenLiveOrder_Factory implements Factory<ListenLiveOrder> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<OrderConfigRepository> configRepositoryProvider;

  private final Provider<OrderDisplayRepository> orderDisplayRepositoryProvider;

  public ListenLiveOrder_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.orderDisplayRepositoryProvider = orderDisplayRepositoryProvider;
  }

  @Override
  public ListenLiveOrder get() {
    // Config is fetched before display here, matching the ListenLiveOrder constructor, and the
    // same order is repeated in create() and newInstance. The three types differ, so a wrong order
    // would not compile.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get(), orderDisplayRepositoryProvider.get());
  }

  public static ListenLiveOrder_Factory create(Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider) {
    return new ListenLiveOrder_Factory(repositoryProvider, configRepositoryProvider, orderDisplayRepositoryProvider);
  }

  /**
   * Builds a new ListenLiveOrder from ready dependencies without going through providers.
   */
  public static ListenLiveOrder newInstance(LiveOrderRepository repository,
      OrderConfigRepository configRepository, OrderDisplayRepository orderDisplayRepository) {
    return new ListenLiveOrder(repository, configRepository, orderDisplayRepository);
  }
}
