/*
 * Builds OrderViewModel instances for Dagger from five use-case providers. The constructor and
 * create() only store the providers. get() resolves each provider in field order and hands the
 * five results to newInstance, which calls the view model constructor with them in the same order.
 */
package com.zenmetec.console.order.presentation;

import com.zenmetec.console.core.usecase.GetAppConfig;
import com.zenmetec.console.domain.usecase.FetchFutureOrder;
import com.zenmetec.console.domain.usecase.GetDefaultOrderNumber;
import com.zenmetec.console.domain.usecase.GetPastOrder;
import com.zenmetec.console.domain.usecase.UpdateOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<GetPastOrder> getPastOrderProvider;

  private final Provider<GetDefaultOrderNumber> getDefaultOrderNumberProvider;

  private final Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

  private final Provider<FetchFutureOrder> fetchFutureOrderProvider;

  private final Provider<GetAppConfig> getAppConfigProvider;

  public OrderViewModel_Factory(Provider<GetPastOrder> getPastOrderProvider,
      Provider<GetDefaultOrderNumber> getDefaultOrderNumberProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<FetchFutureOrder> fetchFutureOrderProvider,
      Provider<GetAppConfig> getAppConfigProvider) {
    this.getPastOrderProvider = getPastOrderProvider;
    this.getDefaultOrderNumberProvider = getDefaultOrderNumberProvider;
    this.updateOrderUseCaseProvider = updateOrderUseCaseProvider;
    this.fetchFutureOrderProvider = fetchFutureOrderProvider;
    this.getAppConfigProvider = getAppConfigProvider;
  }

  @Override
  public OrderViewModel get() {
    // Runs all five providers on every call, so each get() yields a fresh view model. An exception
    // from any provider stops construction before the view model exists.
    return newInstance(getPastOrderProvider.get(), getDefaultOrderNumberProvider.get(), updateOrderUseCaseProvider.get(), fetchFutureOrderProvider.get(), getAppConfigProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<GetPastOrder> getPastOrderProvider,
      Provider<GetDefaultOrderNumber> getDefaultOrderNumberProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<FetchFutureOrder> fetchFutureOrderProvider,
      Provider<GetAppConfig> getAppConfigProvider) {
    // No provider is invoked here; resolution waits until get() is called.
    return new OrderViewModel_Factory(getPastOrderProvider, getDefaultOrderNumberProvider, updateOrderUseCaseProvider, fetchFutureOrderProvider, getAppConfigProvider);
  }

  public static OrderViewModel newInstance(GetPastOrder getPastOrder,
      GetDefaultOrderNumber getDefaultOrderNumber, UpdateOrderUseCase updateOrderUseCase,
      FetchFutureOrder fetchFutureOrder, GetAppConfig getAppConfig) {
    // Parameters map one-to-one and in order onto the OrderViewModel constructor. A new dependency
    // must be added here and in the fields, the constructor, create() and get().
    return new OrderViewModel(getPastOrder, getDefaultOrderNumber, updateOrderUseCase, fetchFutureOrder, getAppConfig);
  }
}
