/*
 * Supplies ListenNewPendingOrder use cases to Dagger. They depend on the live-order repository,
 * the order-config repository, AddToPrintingQueue from the printer module and the Datadog error
 * logger. The constructor stores one provider for each. get() reads all four in that order and
 * passes them to newInstance, which calls the use case's constructor. Each call returns a new use
 * case and keeps no state between calls.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenNewPendingOrder_Factory implements Factory<ListenNewPendingOrder> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<OrderConfigRepository> configRepositoryProvider;

  private final Provider<AddToPrintingQueue> addToPrintingQueueProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * The four providers are kept in final fields and are not checked for null.
   */
  public ListenNewPendingOrder_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.addToPrintingQueueProvider = addToPrintingQueueProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public ListenNewPendingOrder get() {
    // Java evaluates the arguments left to right, so the repository, config, printing-queue and
    // logger providers are read in that order. If one throws, the later ones are not read and no
    // use case is returned.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get(), addToPrintingQueueProvider.get(), logErrorToDataDogProvider.get());
  }

  public static ListenNewPendingOrder_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new ListenNewPendingOrder_Factory(repositoryProvider, configRepositoryProvider, addToPrintingQueueProvider, logErrorToDataDogProvider);
  }

  /**
   * The argument order must match the ListenNewPendingOrder constructor. Callers that already hold
   * all four dependencies can use this directly.
   */
  public static ListenNewPendingOrder newInstance(LiveOrderRepository repository,
      OrderConfigRepository configRepository, AddToPrintingQueue addToPrintingQueue,
      LogErrorToDataDog logErrorToDataDog) {
    return new ListenNewPendingOrder(repository, configRepository, addToPrintingQueue, logErrorToDataDog);
  }
}
