/*
 * Builds SocketAddToPrintQueueRouterRouterImpl objects for Dagger from three providers: an
 * OrderConfigRepository, an AddToPrintingQueue and a LogErrorToDataDog. create stores them, get
 * resolves each one on every call, and newInstance passes the results to the constructor in that
 * order.
 */
package com.zenmetec.router;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketAddToPrintQueueRouterRouterImpl_Factory implements Factory<SocketAddToPrintQueueRouterRouterImpl> {
  private final Provider<OrderConfigRepository> configRepositoryProvider;

  private final Provider<AddToPrintingQueue> addToPrintingQueueProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Parameter order here, in create and in newInstance is the same; the three types differ, so a
   * misordered call fails to compile.
   */
  public SocketAddToPrintQueueRouterRouterImpl_Factory(
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.addToPrintingQueueProvider = addToPrintingQueueProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public SocketAddToPrintQueueRouterRouterImpl get() {
    // Every get asks each provider again, so repeated calls share dependencies only if their
    // bindings are scoped; a provider that throws aborts construction.
    return newInstance(configRepositoryProvider.get(), addToPrintingQueueProvider.get(), logErrorToDataDogProvider.get());
  }

  public static SocketAddToPrintQueueRouterRouterImpl_Factory create(
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new SocketAddToPrintQueueRouterRouterImpl_Factory(configRepositoryProvider, addToPrintingQueueProvider, logErrorToDataDogProvider);
  }

  /**
   * Lets callers construct the router directly without providers.
   */
  public static SocketAddToPrintQueueRouterRouterImpl newInstance(
      OrderConfigRepository configRepository, AddToPrintingQueue addToPrintingQueue,
      LogErrorToDataDog logErrorToDataDog) {
    return new SocketAddToPrintQueueRouterRouterImpl(configRepository, addToPrintingQueue, logErrorToDataDog);
  }
}
