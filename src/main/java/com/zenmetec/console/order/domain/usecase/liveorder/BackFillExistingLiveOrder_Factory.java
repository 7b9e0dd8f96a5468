/*
 * Supplies BackFillExistingLiveOrder use cases to Dagger from four dependencies: the live-order
 * repository, the order-display repository and the two Datadog logging helpers. The constructor
 * stores one provider for each, get() reads all four, and the static newInstance does the actual
 * construction. create() and the public constructor give the same result.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackFillExistingLiveOrder_Factory implements Factory<BackFillExistingLiveOrder> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<OrderDisplayRepository> orderDisplayRepositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * The providers are stored without null checks. A null provider is only noticed at get(), where
   * calling it throws NullPointerException.
   */
  public BackFillExistingLiveOrder_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderDisplayRepositoryProvider = orderDisplayRepositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public BackFillExistingLiveOrder get() {
    // Java evaluates these arguments left to right, so the providers are read in the order the
    // constructor lists them. Each call reads them again and returns a new use case.
    return newInstance(repositoryProvider.get(), orderDisplayRepositoryProvider.get(), logToDataDogProvider.get(), logErrorToDataDogProvider.get());
  }

  public static BackFillExistingLiveOrder_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new BackFillExistingLiveOrder_Factory(repositoryProvider, orderDisplayRepositoryProvider, logToDataDogProvider, logErrorToDataDogProvider);
  }

  /**
   * The argument order must match the BackFillExistingLiveOrder constructor. Every call makes a
   * new object from the dependencies given.
   */
  public static BackFillExistingLiveOrder newInstance(LiveOrderRepository repository,
      OrderDisplayRepository orderDisplayRepository, LogToDataDog logToDataDog,
      LogErrorToDataDog logErrorToDataDog) {
    return new BackFillExistingLiveOrder(repository, orderDisplayRepository, logToDataDog, logErrorToDataDog);
  }
}
