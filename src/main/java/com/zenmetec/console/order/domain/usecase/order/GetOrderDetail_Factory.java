/*
 * Wires GetOrderDetail instances from three providers: a NonLiveOrderRepository, a LogToDataDog
 * logger and an OrderConfigRepository. get resolves them and hands them to newInstance, which
 * calls the GetOrderDetail constructor.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.NonLiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDetail_Factory implements Factory<GetOrderDetail> {
  private final Provider<NonLiveOrderRepository> repositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<OrderConfigRepository> orderConfigRepositoryProvider;

  /**
   * The parameters here put the logger second and the config repository third, the reverse of the
   * FetchFutureOrder and GetPagedPastOrder factories. The constructor, create, get and newInstance
   * all keep this order.
   */
  public GetOrderDetail_Factory(Provider<NonLiveOrderRepository> repositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.orderConfigRepositoryProvider = orderConfigRepositoryProvider;
  }

  @Override
  public GetOrderDetail get() {
    // Each call builds a new GetOrderDetail.
    return newInstance(repositoryProvider.get(), logToDataDogProvider.get(), orderConfigRepositoryProvider.get());
  }

  public static GetOrderDetail_Factory create(
      Provider<NonLiveOrderRepository> repositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider) {
    return new GetOrderDetail_Factory(repositoryProvider, logToDataDogProvider, orderConfigRepositoryProvider);
  }

  public static GetOrderDetail newInstance(NonLiveOrderRepository repository,
      LogToDataDog logToDataDog, OrderConfigRepository orderConfigRepository) {
    return new GetOrderDetail(repository, logToDataDog, orderConfigRepository);
  }
}
