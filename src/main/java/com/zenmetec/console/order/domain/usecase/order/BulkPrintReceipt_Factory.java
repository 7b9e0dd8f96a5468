/*
 * Produces BulkPrintReceipt instances, each wired to a LiveOrderRepository, an
 * OrderConfigRepository and an AddToPrintingQueue use case taken from three providers. get
 * resolves all three and passes them to newInstance, whose argument order must match the
 * BulkPrintReceipt constructor. create and the factory constructor take the providers in that same
 * order.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkPrintReceipt_Factory implements Factory<BulkPrintReceipt> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<OrderConfigRepository> configRepositoryProvider;

  private final Provider<AddToPrintingQueue> addToPrintingQueueProvider;

  public BulkPrintReceipt_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.addToPrintingQueueProvider = addToPrintingQueueProvider;
  }

  @Override
  public BulkPrintReceipt get() {
    // Java evaluates these arguments left to right, so the repository is fetched first and
    // AddToPrintingQueue last. If one provider throws, the later ones are never asked.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get(), addToPrintingQueueProvider.get());
  }

  public static BulkPrintReceipt_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider) {
    return new BulkPrintReceipt_Factory(repositoryProvider, configRepositoryProvider,addToPrintingQueueProvider);
  }

  public static BulkPrintReceipt newInstance(LiveOrderRepository repository,
      OrderConfigRepository configRepository, AddToPrintingQueue addToPrintingQueue) {
    return new BulkPrintReceipt(repository, configRepository, addToPrintingQueue);
  }
}
