/*
 * Builds a PrintingQueueRepositoryImpl from a PrintingQueueDao plus two logging collaborators,
 * LogToDataDog and LogErrorToDataDog. Each get() resolves all three providers in declaration order
 * and constructs a new repository.
 */
package com.zenmetec.console.printer.data.repository;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.printer.data.db.dao.PrintingQueueDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintingQueueRepositoryImpl_Factory implements Factory<PrintingQueueRepositoryImpl> {
  private final Provider<PrintingQueueDao> daoProvider;

  /**
   * Supplies the LogToDataDog instance; the field name differs from the type but is passed as the
   * second constructor argument.
   */
  private final Provider<LogToDataDog> addToDataDogProvider;

  /**
   * Supplies the LogErrorToDataDog instance passed third.
   */
  private final Provider<LogErrorToDataDog> errorToDataDogProvider;

  public PrintingQueueRepositoryImpl_Factory(Provider<PrintingQueueDao> daoProvider,
      Provider<LogToDataDog> addToDataDogProvider,
      Provider<LogErrorToDataDog> errorToDataDogProvider) {
    this.daoProvider = daoProvider;
    this.addToDataDogProvider = addToDataDogProvider;
    this.errorToDataDogProvider = errorToDataDogProvider;
  }

  @Override
  public PrintingQueueRepositoryImpl get() {
    // Left-to-right evaluation means the DAO is obtained before either logger; a provider that
    // throws stops the later ones from being called.
    return newInstance(daoProvider.get(), addToDataDogProvider.get(), errorToDataDogProvider.get());
  }

  public static PrintingQueueRepositoryImpl_Factory create(
      Provider<PrintingQueueDao> daoProvider, Provider<LogToDataDog> addToDataDogProvider,
      Provider<LogErrorToDataDog> errorToDataDogProvider) {
    return new PrintingQueueRepositoryImpl_Factory(daoProvider, addToDataDogProvider, errorToDataDogProvider);
  }

  /**
   * The parameter order dao, addToDataDog, errorToDataDog must stay aligned with the repository
   * constructor.
   */
  public static PrintingQueueRepositoryImpl newInstance(PrintingQueueDao dao,
      LogToDataDog addToDataDog, LogErrorToDataDog errorToDataDog) {
    return new PrintingQueueRepositoryImpl(dao, addToDataDog, errorToDataDog);
  }
}
