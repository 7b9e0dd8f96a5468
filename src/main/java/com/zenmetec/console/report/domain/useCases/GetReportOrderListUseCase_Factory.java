/*
 * Produces GetReportOrderListUseCase from a TransactionDetailsRepository and a ConfigDataStore,
 * resolving both when get() is called and handing them by position to newInstance. create stores
 * the two providers without calling them, so building the factory resolves nothing.
 */
package com.zenmetec.console.report.domain.useCases;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.report.domain.repository.TransactionDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReportOrderListUseCase_Factory implements Factory<GetReportOrderListUseCase> {
  private final Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  public GetReportOrderListUseCase_Factory(
      Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    this.transactionDetailsRepositoryProvider = transactionDetailsRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetReportOrderListUseCase get() {
    return newInstance(transactionDetailsRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static GetReportOrderListUseCase_Factory create(
      Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    return new GetReportOrderListUseCase_Factory(transactionDetailsRepositoryProvider, dataStoreProvider);
  }

  /**
   * Code that already holds a repository and a data store can build the use case here without
   * providers, passing them in the same order the constructor takes.
   */
  public static GetReportOrderListUseCase newInstance(
      TransactionDetailsRepository transactionDetailsRepository, ConfigDataStore configDataStore) {
    return new GetReportOrderListUseCase(transactionDetailsRepository, configDataStore);
  }
}
