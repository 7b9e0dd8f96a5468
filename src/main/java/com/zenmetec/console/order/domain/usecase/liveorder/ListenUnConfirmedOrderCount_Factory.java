/*
 * Supplies ListenUnConfirmedOrderCount use cases to Dagger from a live-order repository and an
 * order-display repository. The constructor stores a provider for each. get() reads both and
 * passes them to newInstance, which calls the use case's constructor. A new use case is returned
 * on every call.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenUnConfirmedOrderCount_Factory implements Factory<ListenUnConfirmedOrderCount> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<OrderDisplayRepository> orderDisplayRepositoryProvider;

  public ListenUnConfirmedOrderCount_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderDisplayRepositoryProvider = orderDisplayRepositoryProvider;
  }

  @Override
  public ListenUnConfirmedOrderCount get() {
    // The live-order repository is read before the display repository, matching the constructor. A
    // provider that throws stops construction.
    return newInstance(repositoryProvider.get(), orderDisplayRepositoryProvider.get());
  }

  public static ListenUnConfirmedOrderCount_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider) {
    return new ListenUnConfirmedOrderCount_Factory(repositoryProvider, orderDisplayRepositoryProvider);
  }

  /**
   * Constructs the use case from both repositories directly, in the same order as get().
   */
  public static ListenUnConfirmedOrderCount newInstance(LiveOrderRepository repository,
      OrderDisplayRepository orderDisplayRepository) {
    return new ListenUnConfirmedOrderCount(repository, orderDisplayRepository);
  }
}
