/*
 * Creates NewFilterSmartConnectData objects for Dagger from the order configuration repository and
 * two logging use cases, NewLogNewLiveOrderEvent and NewLogFilterResultEvent. get asks the three
 * providers and passes the values to the constructor through newInstance.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.OrderConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFilterSmartConnectData_Factory implements Factory<NewFilterSmartConnectData> {
  private final Provider<OrderConfigRepository> configRepositoryProvider;

  // A use case dependency rather than a repository; its own factory needs a LiveOrderRepository
  // and a LogToDataDog.
  private final Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider;

  // Supplies NewLogFilterResultEvent, whose factory needs only a LogToDataDog.
  private final Provider<NewLogFilterResultEvent> logFilterResultEventProvider;

  public NewFilterSmartConnectData_Factory(
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider,
      Provider<NewLogFilterResultEvent> logFilterResultEventProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.fetchLiveLoggerProvider = fetchLiveLoggerProvider;
    this.logFilterResultEventProvider = logFilterResultEventProvider;
  }

  @Override
  public NewFilterSmartConnectData get() {
    // Arguments follow the constructor order: configuration, live order event logger, filter
    // result logger.
    return newInstance(configRepositoryProvider.get(), fetchLiveLoggerProvider.get(), logFilterResultEventProvider.get());
  }

  public static NewFilterSmartConnectData_Factory create(
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider,
      Provider<NewLogFilterResultEvent> logFilterResultEventProvider) {
    return new NewFilterSmartConnectData_Factory(configRepositoryProvider, fetchLiveLoggerProvider, logFilterResultEventProvider);
  }

  public static NewFilterSmartConnectData newInstance(OrderConfigRepository configRepository,
      NewLogNewLiveOrderEvent fetchLiveLogger, NewLogFilterResultEvent logFilterResultEvent) {
    return new NewFilterSmartConnectData(configRepository, fetchLiveLogger, logFilterResultEvent);
  }
}
