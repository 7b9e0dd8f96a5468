/*
 * Creates NewEvaluatePrintStatusModifiedOrder objects for Dagger from four dependencies: the live
 * order repository, the order configuration repository, the printing queue repository and the
 * DataDog logger. The factory stores providers, and get asks each one in turn before passing the
 * values to the constructor through newInstance. No object is cached here, so each get call yields
 * a new instance.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewEvaluatePrintStatusModifiedOrder_Factory implements Factory<NewEvaluatePrintStatusModifiedOrder> {
  // Named repositoryProvider but holds LiveOrderRepository; printingRepositoryProvider is the
  // separate PrintingQueueRepository source.
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<OrderConfigRepository> configRepositoryProvider;

  private final Provider<PrintingQueueRepository> printingRepositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public NewEvaluatePrintStatusModifiedOrder_Factory(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<PrintingQueueRepository> printingRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.printingRepositoryProvider = printingRepositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public NewEvaluatePrintStatusModifiedOrder get() {
    // Providers are asked in this order, which matches the constructor's parameters: live orders,
    // configuration, printing queue, logger.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get(), printingRepositoryProvider.get(), logToDataDogProvider.get());
  }

  public static NewEvaluatePrintStatusModifiedOrder_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<PrintingQueueRepository> printingRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new NewEvaluatePrintStatusModifiedOrder_Factory(repositoryProvider, configRepositoryProvider, printingRepositoryProvider, logToDataDogProvider);
  }

  // Same construction as get, for callers that already hold the four dependencies.
  public static NewEvaluatePrintStatusModifiedOrder newInstance(LiveOrderRepository repository,
      OrderConfigRepository configRepository, PrintingQueueRepository printingRepository,
      LogToDataDog logToDataDog) {
    return new NewEvaluatePrintStatusModifiedOrder(repository, configRepository, printingRepository, logToDataDog);
  }
}
