/*
 * Creates UpdatePrintStatusOnTransaction instances backed by a LiveOrderRepository; create, get
 * and newInstance all end in the single constructor call inside newInstance.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.LiveOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePrintStatusOnTransaction_Factory implements Factory<UpdatePrintStatusOnTransaction> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  /**
   * Only stores the provider and resolves nothing, so the repository need not be available until
   * the first get call.
   */
  public UpdatePrintStatusOnTransaction_Factory(
      Provider<LiveOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePrintStatusOnTransaction get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePrintStatusOnTransaction_Factory create(
      Provider<LiveOrderRepository> repositoryProvider) {
    return new UpdatePrintStatusOnTransaction_Factory(repositoryProvider);
  }

  public static UpdatePrintStatusOnTransaction newInstance(LiveOrderRepository repository) {
    return new UpdatePrintStatusOnTransaction(repository);
  }
}
