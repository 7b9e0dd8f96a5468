/*
 * Supplies QrRepositoryImpl instances to Dagger from a QrApi data source, the printer console
 * config and the config data store, each taken from its own provider. The constructor only stores
 * the providers. They are first read inside get(), which passes their values to the static
 * newInstance.
 */
package com.zenmetec.console.qr.data.repository;

import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.qr.data.service.QrApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrRepositoryImpl_Factory implements Factory<QrRepositoryImpl> {
  private final Provider<ApiDataSource<QrApi>> dataSourceProvider;

  private final Provider<PrinterConsoleConfig> configProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  public QrRepositoryImpl_Factory(Provider<ApiDataSource<QrApi>> dataSourceProvider,
      Provider<PrinterConsoleConfig> configProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public QrRepositoryImpl get() {
    // Every call resolves all three providers again and builds a new QrRepositoryImpl, so two
    // calls never return the same object from this factory.
    return newInstance(dataSourceProvider.get(), configProvider.get(), dataStoreProvider.get());
  }

  public static QrRepositoryImpl_Factory create(
      Provider<ApiDataSource<QrApi>> dataSourceProvider,
      Provider<PrinterConsoleConfig> configProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    return new QrRepositoryImpl_Factory(dataSourceProvider, configProvider, dataStoreProvider);
  }

  /**
   * Bypasses the providers when the dependencies are already at hand; get() builds through this
   * same path.
   */
  public static QrRepositoryImpl newInstance(ApiDataSource<QrApi> dataSource,
      PrinterConsoleConfig config, ConfigDataStore dataStore) {
    return new QrRepositoryImpl(dataSource, config, dataStore);
  }
}
