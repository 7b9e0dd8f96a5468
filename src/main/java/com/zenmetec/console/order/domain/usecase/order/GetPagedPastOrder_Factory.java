/*
 * Builds GetPagedPastOrder instances wired to a NonLiveOrderRepository, an OrderConfigRepository
 * and a LogToDataDog logger. The three providers stay unresolved until get, which fetches them in
 * field order and passes them to newInstance, the single place the GetPagedPastOrder constructor
 * runs.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.NonLiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPagedPastOrder_Factory implements Factory<GetPagedPastOrder> {
  private final Provider<NonLiveOrderRepository> repositoryProvider;

  private final Provider<OrderConfigRepository> configRepositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public GetPagedPastOrder_Factory(Provider<NonLiveOrderRepository> repositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public GetPagedPastOrder get() {
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get(), logToDataDogProvider.get());
  }

  /**
   * The first parameter is named provider but lands in repositoryProvider; only its position in
   * the constructor call matters.
   */
  public static GetPagedPastOrder_Factory create(Provider<NonLiveOrderRepository> provider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new GetPagedPastOrder_Factory(provider, configRepositoryProvider, logToDataDogProvider);
  }

  /**
   * The argument order is repository, config repository, logger, matching get and the
   * GetPagedPastOrder constructor.
   */
  public static GetPagedPastOrder newInstance(NonLiveOrderRepository repository,
      OrderConfigRepository configRepository, LogToDataDog logToDataDog) {
    return new GetPagedPastOrder(repository, configRepository, logToDataDog);
  }
}
