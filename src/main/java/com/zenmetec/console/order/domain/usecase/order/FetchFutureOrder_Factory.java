/*
 * Assembles FetchFutureOrder instances that combine a NonLiveOrderRepository, an
 * OrderConfigRepository and a LogToDataDog logger, each held as a provider until get resolves
 * them. get and create follow the same dependency order as newInstance, which is the only place
 * the FetchFutureOrder constructor is called.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.NonLiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchFutureOrder_Factory implements Factory<FetchFutureOrder> {
  private final Provider<NonLiveOrderRepository> nonLiveOrderRepositoryProvider;

  private final Provider<OrderConfigRepository> configRepositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public FetchFutureOrder_Factory(Provider<NonLiveOrderRepository> nonLiveOrderRepositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    this.nonLiveOrderRepositoryProvider = nonLiveOrderRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public FetchFutureOrder get() {
    // Resolution follows argument order: the repository first, then the config, then the logger.
    return newInstance(nonLiveOrderRepositoryProvider.get(), configRepositoryProvider.get(), logToDataDogProvider.get());
  }

  /**
   * The first parameter is named provider but is stored in nonLiveOrderRepositoryProvider by the
   * constructor. Its position, not its name, decides the wiring.
   */
  public static FetchFutureOrder_Factory create(
      Provider<NonLiveOrderRepository> provider, Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new FetchFutureOrder_Factory(provider,configRepositoryProvider,logToDataDogProvider);
  }

  public static FetchFutureOrder newInstance(NonLiveOrderRepository repository,
      OrderConfigRepository configRepository, LogToDataDog logToDataDog) {
    return new FetchFutureOrder(repository,configRepository,logToDataDog);
  }
}
