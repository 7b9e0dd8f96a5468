/*
 * Creates NewListenDownloadedOrder objects for Dagger from a single LiveOrderRepository provider.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.LiveOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewListenDownloadedOrder_Factory implements Factory<NewListenDownloadedOrder> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  public NewListenDownloadedOrder_Factory(Provider<LiveOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewListenDownloadedOrder get() {
    // Asks the provider on every call, so repository sharing depends on that provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static NewListenDownloadedOrder_Factory create(
      Provider<LiveOrderRepository> repositoryProvider) {
    return new NewListenDownloadedOrder_Factory(repositoryProvider);
  }

  public static NewListenDownloadedOrder newInstance(LiveOrderRepository repository) {
    return new NewListenDownloadedOrder(repository);
  }
}
