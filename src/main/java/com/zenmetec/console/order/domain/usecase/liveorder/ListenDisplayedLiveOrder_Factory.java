/*
 * Supplies ListenDisplayedLiveOrder use cases to Dagger from a live-order repository, an
 * order-display repository and an order-config repository. The constructor only stores the three
 * providers. get() reads them and passes the results to newInstance, which constructs the use
 * case. No instance is cached, so each get() builds a new object.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenDisplayedLiveOrder_Factory implements Factory<ListenDisplayedLiveOrder> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<OrderDisplayRepository> orderDisplayRepositoryProvider;

  private final Provider<OrderConfigRepository> configRepositoryProvider;

  /**
   * Parameters are stored as given. A null provider is not noticed until get() calls it.
   */
  public ListenDisplayedLiveOrder_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderDisplayRepositoryProvider = orderDisplayRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ListenDisplayedLiveOrder get() {
    // Arguments are evaluated left to right: live order, display, config. This matches the
    // ListenDisplayedLiveOrder constructor's parameter order.
    return newInstance(repositoryProvider.get(), orderDisplayRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static ListenDisplayedLiveOrder_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider) {
    return new ListenDisplayedLiveOrder_Factory(repositoryProvider, orderDisplayRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Constructs the use case straight from the three repositories. The order must match the
   * constructor, and here it is display before config.
   */
  public static ListenDisplayedLiveOrder newInstance(LiveOrderRepository repository,
      OrderDisplayRepository orderDisplayRepository, OrderConfigRepository configRepository) {
    return new ListenDisplayedLiveOrder(repository, orderDisplayRepository, configRepository);
  }
}
