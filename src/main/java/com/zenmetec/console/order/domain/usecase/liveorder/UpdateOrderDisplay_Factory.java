/*
 * Builds UpdateOrderDisplay objects from a Provider of OrderDisplayRepository, with get resolving
 * the provider and passing the repository to newInstance.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.OrderDisplayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOrderDisplay_Factory implements Factory<UpdateOrderDisplay> {
  private final Provider<OrderDisplayRepository> orderDisplayRepositoryProvider;

  public UpdateOrderDisplay_Factory(Provider<OrderDisplayRepository> orderDisplayRepositoryProvider) {
    this.orderDisplayRepositoryProvider = orderDisplayRepositoryProvider;
  }

  @Override
  public UpdateOrderDisplay get() {
    return newInstance(orderDisplayRepositoryProvider.get());
  }

  public static UpdateOrderDisplay_Factory create(
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider) {
    return new UpdateOrderDisplay_Factory(orderDisplayRepositoryProvider);
  }

  /**
   * Works without any provider: a caller that already holds an OrderDisplayRepository gets the
   * same construction that get performs.
   */
  public static UpdateOrderDisplay newInstance(
      OrderDisplayRepository orderDisplayRepository) {
    return new UpdateOrderDisplay(orderDisplayRepository);
  }
}
