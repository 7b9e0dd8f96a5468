/*
 * Builds ReportRepositoryImpl from the ApiDataSource-wrapped ReportBackendService, a
 * PrinterConsoleConfig and a ConfigDataStore. get() pulls one value from each provider and passes
 * them to newInstance, which calls the constructor directly, so a new repository is created per
 * call unless the binding is scoped. create is how a component obtains this factory, and
 * newInstance lets code that already holds the three dependencies skip the providers.
 */
package com.zenmetec.console.report.data.repository;

import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.report.data.service.ReportBackendService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  /**
   * Typed as ApiDataSource<ReportBackendService>, the type returned by the module's
   * provideReportBackendService method, rather than as the bare service.
   */
  private final Provider<ApiDataSource<ReportBackendService>> apiProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  public ReportRepositoryImpl_Factory(Provider<ApiDataSource<ReportBackendService>> apiProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    this.apiProvider = apiProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    return newInstance(apiProvider.get(), printerConsoleConfigProvider.get(), configDataStoreProvider.get());
  }

  public static ReportRepositoryImpl_Factory create(
      Provider<ApiDataSource<ReportBackendService>> apiProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    return new ReportRepositoryImpl_Factory(apiProvider, printerConsoleConfigProvider, configDataStoreProvider);
  }

  public static ReportRepositoryImpl newInstance(ApiDataSource<ReportBackendService> api,
      PrinterConsoleConfig printerConsoleConfig, ConfigDataStore configDataStore) {
    return new ReportRepositoryImpl(api, printerConsoleConfig, configDataStore);
  }
}
