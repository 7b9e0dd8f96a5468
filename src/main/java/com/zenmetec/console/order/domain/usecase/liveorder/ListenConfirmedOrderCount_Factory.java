/*
 * Supplies ListenConfirmedOrderCount use cases to Dagger from a live-order repository and an
 * order-display repository. The constructor stores a provider for each. get() reads both and hands
 * them to newInstance, which calls the use case's constructor.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenConfirmedOrderCount_Factory implements Factory<ListenConfirmedOrderCount> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<OrderDisplayRepository> orderDisplayRepositoryProvider;

  public ListenConfirmedOrderCount_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderDisplayRepositoryProvider = orderDisplayRepositoryProvider;
  }

  @Override
  public ListenConfirmedOrderCount get() {
    // The live-order repository is read first, then the display repository, matching the
    // constructor's parameter order. A new use case is returned on every call.
    return newInstance(repositoryProvider.get(), orderDisplayRepositoryProvider.get());
  }

  public static ListenConfirmedOrderCount_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider) {
    return new ListenConfirmedOrderCount_Factory(repositoryProvider, orderDisplayRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the use case without providers. The
   * argument order is the same as in get().
   */
  public static ListenConfirmedOrderCount newInstance(LiveOrderRepository repository,
      OrderDisplayRepository orderDisplayRepository) {
    return new ListenConfirmedOrderCount(repository, orderDisplayRepository);
  }
}
