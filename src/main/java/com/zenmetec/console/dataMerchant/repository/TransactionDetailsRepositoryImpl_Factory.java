/*
 * Makes TransactionDetailsRepositoryImpl instances available to Dagger, built from an
 * ApiDataSource over ReportNetworkService plus a ConfigDataStore. create holds the providers, get
 * resolves each one and passes them to newInstance, and newInstance constructs the repository.
 */
package com.zenmetec.console.dataMerchant.repository;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.dataMerchant.service.ReportNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDetailsRepositoryImpl_Factory implements Factory<TransactionDetailsRepositoryImpl> {
  private final Provider<ApiDataSource<ReportNetworkService>> apiProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  public TransactionDetailsRepositoryImpl_Factory(
      Provider<ApiDataSource<ReportNetworkService>> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    this.apiProvider = apiProvider;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public TransactionDetailsRepositoryImpl get() {
    // The providers are read when get is called, not when the factory is built, so the factory can
    // exist before its dependencies can be resolved.
    return newInstance(apiProvider.get(), configDataStoreProvider.get());
  }

  public static TransactionDetailsRepositoryImpl_Factory create(
      Provider<ApiDataSource<ReportNetworkService>> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    return new TransactionDetailsRepositoryImpl_Factory(apiProvider, configDataStoreProvider);
  }

  /**
   * No checks happen here, and the arguments go straight to the constructor in the same order.
   */
  public static TransactionDetailsRepositoryImpl newInstance(
      ApiDataSource<ReportNetworkService> api, ConfigDataStore configDataStore) {
    return new TransactionDetailsRepositoryImpl(api, configDataStore);
  }
}
