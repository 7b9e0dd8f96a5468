/*
 * Creates GetQrConfig instances from a Provider of OrderConfigRepository; get resolves the
 * provider on each call and passes the result to newInstance.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.order.domain.repository.OrderConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQrConfig_Factory implements Factory<GetQrConfig> {
  private final Provider<OrderConfigRepository> repositoryProvider;

  public GetQrConfig_Factory(Provider<OrderConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQrConfig get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This static entry point wraps a provider without resolving it, leaving resolution to get.
   */
  public static GetQrConfig_Factory create(Provider<OrderConfigRepository> repositoryProvider) {
    return new GetQrConfig_Factory(repositoryProvider);
  }

  public static GetQrConfig newInstance(OrderConfigRepository repository) {
    return new GetQrConfig(repository);
  }
}
