/*
 * Creates NewEvaluatingPrintStatus objects for Dagger from five providers. One dependency is
 * itself a use case, NewLogNewLiveOrderEvent, which NewLogNewLiveOrderEvent_Factory can build, so
 * a full get call reaches that factory's providers as well. The rest are the order configuration
 * repository, the printing queue repository and the two DataDog loggers, all passed on unchanged
 * through newInstance.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewEvaluatingPrintStatus_Factory implements Factory<NewEvaluatingPrintStatus> {
  private final Provider<OrderConfigRepository> configRepositoryProvider;

  // Holds a NewLogNewLiveOrderEvent, the same use case type that NewFilterSmartConnectData and
  // ManualFetchLiveOrders also receive.
  private final Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider;

  // Despite the name, this provider supplies PrintingQueueRepository, not LiveOrderRepository.
  private final Provider<PrintingQueueRepository> repositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public NewEvaluatingPrintStatus_Factory(Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider,
      Provider<PrintingQueueRepository> repositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.fetchLiveLoggerProvider = fetchLiveLoggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public NewEvaluatingPrintStatus get() {
    // The order must match the constructor: configuration, event logger use case, printing queue,
    // general logger, error logger.
    return newInstance(configRepositoryProvider.get(), fetchLiveLoggerProvider.get(), repositoryProvider.get(), logToDataDogProvider.get(), logErrorToDataDogProvider.get());
  }

  public static NewEvaluatingPrintStatus_Factory create(
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider,
      Provider<PrintingQueueRepository> repositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new NewEvaluatingPrintStatus_Factory(configRepositoryProvider, fetchLiveLoggerProvider, repositoryProvider, logToDataDogProvider, logErrorToDataDogProvider);
  }

  // Builds the object directly from ready values in the same order that get uses.
  public static NewEvaluatingPrintStatus newInstance(OrderConfigRepository configRepository,
      NewLogNewLiveOrderEvent fetchLiveLogger, PrintingQueueRepository repository,
      LogToDataDog logToDataDog, LogErrorToDataDog logErrorToDataDog) {
    return new NewEvaluatingPrintStatus(configRepository, fetchLiveLogger, repository, logToDataDog, logErrorToDataDog);
  }
}
