/*
 * Creates a DownloadPdfRepositoryImpl from three injected dependencies: the bare
 * ReportBackendService, a ConfigDataStore and an Android Context. The repository factories in this
 * document that build ReportRepositoryImpl and TransactionDetailsRepositoryImpl receive the
 * ApiDataSource wrapper instead. get() builds a new repository on every call, and newInstance
 * offers the same construction without providers.
 */
package com.zenmetec.console.report.data.repository;

import android.content.Context;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.report.data.service.ReportBackendService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPdfRepositoryImpl_Factory implements Factory<DownloadPdfRepositoryImpl> {
  private final Provider<ReportBackendService> apiProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  private final Provider<Context> contextProvider;

  public DownloadPdfRepositoryImpl_Factory(Provider<ReportBackendService> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.configDataStoreProvider = configDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadPdfRepositoryImpl get() {
    // Providers are resolved left to right in the constructor's parameter order: service, then
    // data store, then context. If an earlier one throws, the later ones are never called.
    return newInstance(apiProvider.get(), configDataStoreProvider.get(), contextProvider.get());
  }

  public static DownloadPdfRepositoryImpl_Factory create(Provider<ReportBackendService> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider, Provider<Context> contextProvider) {
    return new DownloadPdfRepositoryImpl_Factory(apiProvider, configDataStoreProvider, contextProvider);
  }

  public static DownloadPdfRepositoryImpl newInstance(ReportBackendService api,
      ConfigDataStore configDataStore, Context context) {
    return new DownloadPdfRepositoryImpl(api, configDataStore, context);
  }
}
