/*
 * Creates GetReportOfflineOrderListUseCase from a TransactionDetailsRepository and a
 * ConfigDataStore. Its shape matches the factory for GetReportOrderListUseCase: the same two
 * dependency types in the same order, each read from its provider when get() runs and passed by
 * position to newInstance.
 */
package com.zenmetec.console.report.domain.useCases;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.report.domain.repository.TransactionDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReportOfflineOrderListUseCase_Factory implements Factory<GetReportOfflineOrderListUseCase> {
  private final Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  public GetReportOfflineOrderListUseCase_Factory(
      Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    this.transactionDetailsRepositoryProvider = transactionDetailsRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetReportOfflineOrderListUseCase get() {
    // Both providers are called on every get(), repository first, so a new use case is built per
    // call. The repository and data store it receives are shared only if their own bindings are
    // scoped.
    return newInstance(transactionDetailsRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static GetReportOfflineOrderListUseCase_Factory create(
      Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    return new GetReportOfflineOrderListUseCase_Factory(transactionDetailsRepositoryProvider, dataStoreProvider);
  }

  public static GetReportOfflineOrderListUseCase newInstance(
      TransactionDetailsRepository transactionDetailsRepository, ConfigDataStore configDataStore) {
    return new GetReportOfflineOrderListUseCase(transactionDetailsRepository, configDataStore);
  }
}
