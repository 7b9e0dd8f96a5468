/*
 * Builds RefundRouterImpl objects for Dagger from four providers: one AddToPrintingQueue, one
 * OrderConfigRepository and two LiveOrderRepository providers. create only stores the providers;
 * each get resolves all four in field order and hands them to newInstance, which passes them
 * straight to the router's constructor.
 */
package com.zenmetec.router;

import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundRouterImpl_Factory implements Factory<RefundRouterImpl> {
  private final Provider<AddToPrintingQueue> addToPrintingQueueProvider;

  private final Provider<LiveOrderRepository> liveOrderRepositoryProvider;

  private final Provider<OrderConfigRepository> orderConfigRepositoryProvider;

  /**
   * Shares its type with liveOrderRepositoryProvider; it is kept as a separate field and always
   * feeds the constructor's fourth argument.
   */
  private final Provider<LiveOrderRepository> repositoryProvider;

  public RefundRouterImpl_Factory(Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<LiveOrderRepository> liveOrderRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<LiveOrderRepository> repositoryProvider) {
    this.addToPrintingQueueProvider = addToPrintingQueueProvider;
    this.liveOrderRepositoryProvider = liveOrderRepositoryProvider;
    this.orderConfigRepositoryProvider = orderConfigRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefundRouterImpl get() {
    // Argument order must match the constructor; since the second and fourth arguments have the
    // same type, swapping them would still compile but wire the wrong repository into each slot.
    return newInstance(addToPrintingQueueProvider.get(), liveOrderRepositoryProvider.get(), orderConfigRepositoryProvider.get(), repositoryProvider.get());
  }

  public static RefundRouterImpl_Factory create(
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<LiveOrderRepository> liveOrderRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<LiveOrderRepository> repositoryProvider) {
    return new RefundRouterImpl_Factory(addToPrintingQueueProvider, liveOrderRepositoryProvider, orderConfigRepositoryProvider, repositoryProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold the four objects.
   */
  public static RefundRouterImpl newInstance(AddToPrintingQueue addToPrintingQueue,
      LiveOrderRepository liveOrderRepository, OrderConfigRepository orderConfigRepository,
      LiveOrderRepository repository) {
    return new RefundRouterImpl(addToPrintingQueue, liveOrderRepository, orderConfigRepository, repository);
  }
}
