/*
 * Assembles a PrintingAckRepositoryImpl from a ConfigDataStore and an
 * ApiDataSource<PrintingAcknowledgementApi>, the same type that
 * ApiModule_ProvidePrintingAcknowledgementDataSourceFactory yields. Both are looked up only inside
 * get(), and each call builds a new repository.
 */
package com.zenmetec.console.printer.data.repository;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.printer.data.service.PrintingAcknowledgementApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintingAckRepositoryImpl_Factory implements Factory<PrintingAckRepositoryImpl> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  /**
   * Typed on the data-source wrapper, not on PrintingAcknowledgementApi itself, so the repository
   * never receives the bare API.
   */
  private final Provider<ApiDataSource<PrintingAcknowledgementApi>> dataSourceProvider;

  public PrintingAckRepositoryImpl_Factory(Provider<ConfigDataStore> dataStoreProvider,
      Provider<ApiDataSource<PrintingAcknowledgementApi>> dataSourceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PrintingAckRepositoryImpl get() {
    // Arguments are evaluated left to right: the ConfigDataStore provider runs first, then the
    // data source provider.
    return newInstance(dataStoreProvider.get(), dataSourceProvider.get());
  }

  public static PrintingAckRepositoryImpl_Factory create(
      Provider<ConfigDataStore> dataStoreProvider,
      Provider<ApiDataSource<PrintingAcknowledgementApi>> dataSourceProvider) {
    return new PrintingAckRepositoryImpl_Factory(dataStoreProvider, dataSourceProvider);
  }

  /**
   * Constructor call only; no null check is applied to either argument.
   */
  public static PrintingAckRepositoryImpl newInstance(ConfigDataStore dataStore,
      ApiDataSource<PrintingAcknowledgementApi> dataSource) {
    return new PrintingAckRepositoryImpl(dataStore, dataSource);
  }
}
