/*
 * Produces SalesReportRepositoryImpl instances for Dagger from three providers: an ApiDataSource
 * over ReportNetworkService, the PrinterConsoleConfig and the ConfigDataStore. create captures the
 * providers, get resolves them in constructor order and delegates to newInstance, which invokes
 * the constructor directly.
 */
package com.zenmetec.console.dataMerchant.repository;

import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.dataMerchant.service.ReportNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesReportRepositoryImpl_Factory implements Factory<SalesReportRepositoryImpl> {
  /**
   * Here the network dependency is the ApiDataSource wrapper, whereas the PDF download factory
   * takes the bare ReportNetworkService. Changing this type means changing the field, both
   * constructors, create and newInstance together.
   */
  private final Provider<ApiDataSource<ReportNetworkService>> apiProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  public SalesReportRepositoryImpl_Factory(
      Provider<ApiDataSource<ReportNetworkService>> apiProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    this.apiProvider = apiProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public SalesReportRepositoryImpl get() {
    // Every call builds a new repository, because nothing is memoized in this factory.
    return newInstance(apiProvider.get(), printerConsoleConfigProvider.get(), configDataStoreProvider.get());
  }

  public static SalesReportRepositoryImpl_Factory create(
      Provider<ApiDataSource<ReportNetworkService>> apiProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    return new SalesReportRepositoryImpl_Factory(apiProvider, printerConsoleConfigProvider, configDataStoreProvider);
  }

  public static SalesReportRepositoryImpl newInstance(ApiDataSource<ReportNetworkService> api,
      PrinterConsoleConfig printerConsoleConfig, ConfigDataStore configDataStore) {
    return new SalesReportRepositoryImpl(api, printerConsoleConfig, configDataStore);
  }
}
