/*
 * Builds OrderDetailViewModel instances for Dagger. get() pulls a GetOrderFromOrderNumber from the
 * stored provider on every call and passes it to newInstance, so each call constructs a new view
 * model. The static create and newInstance let other generated code build the factory, or the view
 * model directly, without holding a Factory.
 */
package com.zenmetec.console.order.presentation.detail;

import com.zenmetec.console.domain.usecase.GetOrderFromOrderNumber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<GetOrderFromOrderNumber> getOrderFromOrderNumberProvider;

  public OrderDetailViewModel_Factory(
      Provider<GetOrderFromOrderNumber> getOrderFromOrderNumberProvider) {
    this.getOrderFromOrderNumberProvider = getOrderFromOrderNumberProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // The provider is resolved at call time, not at factory construction, so the use case is
    // looked up only when a view model is requested.
    return newInstance(getOrderFromOrderNumberProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<GetOrderFromOrderNumber> getOrderFromOrderNumberProvider) {
    return new OrderDetailViewModel_Factory(getOrderFromOrderNumberProvider);
  }

  public static OrderDetailViewModel newInstance(GetOrderFromOrderNumber getOrderFromOrderNumber) {
    return new OrderDetailViewModel(getOrderFromOrderNumber);
  }
}
