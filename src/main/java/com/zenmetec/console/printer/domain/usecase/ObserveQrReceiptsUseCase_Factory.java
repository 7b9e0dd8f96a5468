/*
 * Supplies ObserveQrReceiptsUseCase objects. On each get() call it reads a PrintingQueueRepository
 * from the stored Provider and passes it to newInstance, which calls the constructor. create is
 * equivalent to the constructor. newInstance builds an instance from a repository the caller
 * already holds, without going through the Provider.
 */
package com.zenmetec.console.printer.domain.usecase;

import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveQrReceiptsUseCase_Factory implements Factory<ObserveQrReceiptsUseCase> {
  private final Provider<PrintingQueueRepository> repositoryProvider;

  public ObserveQrReceiptsUseCase_Factory(Provider<PrintingQueueRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveQrReceiptsUseCase get() {
    // The repository is fetched again on each call, so sharing depends on how repositoryProvider
    // is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveQrReceiptsUseCase_Factory create(
      Provider<PrintingQueueRepository> repositoryProvider) {
    return new ObserveQrReceiptsUseCase_Factory(repositoryProvider);
  }

  public static ObserveQrReceiptsUseCase newInstance(PrintingQueueRepository repository) {
    return new ObserveQrReceiptsUseCase(repository);
  }
}
