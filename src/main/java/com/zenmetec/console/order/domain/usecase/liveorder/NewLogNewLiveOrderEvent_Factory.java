/*
 * Creates NewLogNewLiveOrderEvent objects for Dagger from the live order repository and the
 * DataDog event logger. This use case is also a dependency of NewEvaluatingPrintStatus,
 * NewFilterSmartConnectData and ManualFetchLiveOrders.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.LiveOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewLogNewLiveOrderEvent_Factory implements Factory<NewLogNewLiveOrderEvent> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public NewLogNewLiveOrderEvent_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public NewLogNewLiveOrderEvent get() {
    // The repository comes first and the logger second, matching the constructor.
    return newInstance(repositoryProvider.get(), logToDataDogProvider.get());
  }

  public static NewLogNewLiveOrderEvent_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new NewLogNewLiveOrderEvent_Factory(repositoryProvider, logToDataDogProvider);
  }

  public static NewLogNewLiveOrderEvent newInstance(LiveOrderRepository repository,
      LogToDataDog logToDataDog) {
    return new NewLogNewLiveOrderEvent(repository, logToDataDog);
  }
}
