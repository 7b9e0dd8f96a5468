/*
 * Hands out UpdateOrderStatus instances from a Provider of UpdateOrderRepository, the same
 * repository type CancelOrder_Factory uses; get resolves it and calls newInstance.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.order.domain.repository.UpdateOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOrderStatus_Factory implements Factory<UpdateOrderStatus> {
  private final Provider<UpdateOrderRepository> repositoryProvider;

  public UpdateOrderStatus_Factory(Provider<UpdateOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateOrderStatus get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateOrderStatus_Factory create(
      Provider<UpdateOrderRepository> repositoryProvider) {
    return new UpdateOrderStatus_Factory(repositoryProvider);
  }

  /**
   * This is the direct construction path, shared by get and by callers that already hold an
   * UpdateOrderRepository.
   */
  public static UpdateOrderStatus newInstance(UpdateOrderRepository repository) {
    return new UpdateOrderStatus(repository);
  }
}
