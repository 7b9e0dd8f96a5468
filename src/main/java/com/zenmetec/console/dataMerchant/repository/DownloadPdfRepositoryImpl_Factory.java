/*
 * Builds DownloadPdfRepositoryImpl objects for Dagger's dependency graph from three providers: a
 * ReportNetworkService, a PrinterConsoleConfig and a ConfigDataStore. create wraps the providers
 * once, get resolves each provider and passes the results to newInstance, and newInstance calls
 * the constructor.
 */
package com.zenmetec.console.dataMerchant.repository;

import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.dataMerchant.service.ReportNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPdfRepositoryImpl_Factory implements Factory<DownloadPdfRepositoryImpl> {
  private final Provider<ReportNetworkService> apiProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  public DownloadPdfRepositoryImpl_Factory(Provider<ReportNetworkService> apiProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    this.apiProvider = apiProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public DownloadPdfRepositoryImpl get() {
    // Each call resolves all three providers again, in constructor argument order, and constructs
    // a new repository. Whether the dependencies are shared between calls depends on how the
    // providers are scoped.
    return newInstance(apiProvider.get(), printerConsoleConfigProvider.get(), configDataStoreProvider.get());
  }

  public static DownloadPdfRepositoryImpl_Factory create(Provider<ReportNetworkService> apiProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    return new DownloadPdfRepositoryImpl_Factory(apiProvider, printerConsoleConfigProvider, configDataStoreProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static DownloadPdfRepositoryImpl newInstance(ReportNetworkService api,
      PrinterConsoleConfig printerConsoleConfig, ConfigDataStore configDataStore) {
    return new DownloadPdfRepositoryImpl(api, printerConsoleConfig, configDataStore);
  }
}
