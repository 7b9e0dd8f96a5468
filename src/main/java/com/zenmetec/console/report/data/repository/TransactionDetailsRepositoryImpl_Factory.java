/*
 * Produces TransactionDetailsRepositoryImpl from two dependencies: the ApiDataSource around
 * ReportBackendService and a ConfigDataStore. Each get() fetches both from their providers, data
 * source first, and constructs a fresh repository through newInstance. The factory keeps only the
 * providers, never the built object.
 */
package com.zenmetec.console.report.data.repository;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.report.data.service.ReportBackendService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDetailsRepositoryImpl_Factory implements Factory<TransactionDetailsRepositoryImpl> {
  private final Provider<ApiDataSource<ReportBackendService>> apiProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  public TransactionDetailsRepositoryImpl_Factory(
      Provider<ApiDataSource<ReportBackendService>> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    this.apiProvider = apiProvider;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public TransactionDetailsRepositoryImpl get() {
    // Arguments follow the constructor order, api then configDataStore. Because the two provider
    // types differ, swapping them in create would fail to compile, so the order is enforced by
    // type.
    return newInstance(apiProvider.get(), configDataStoreProvider.get());
  }

  public static TransactionDetailsRepositoryImpl_Factory create(
      Provider<ApiDataSource<ReportBackendService>> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    return new TransactionDetailsRepositoryImpl_Factory(apiProvider, configDataStoreProvider);
  }

  public static TransactionDetailsRepositoryImpl newInstance(
      ApiDataSource<ReportBackendService> api, ConfigDataStore configDataStore) {
    return new TransactionDetailsRepositoryImpl(api, configDataStore);
  }
}
