/*
 * Creates SalesSummaryRepositoryImpl objects for Dagger from an ApiDataSource around
 * ReportNetworkService and a ConfigDataStore. create stores the two providers. get resolves both,
 * api first, and forwards them to newInstance, which calls the repository constructor.
 */
package com.zenmetec.console.dataMerchant.repository;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.dataMerchant.service.ReportNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesSummaryRepositoryImpl_Factory implements Factory<SalesSummaryRepositoryImpl> {
  private final Provider<ApiDataSource<ReportNetworkService>> apiProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  public SalesSummaryRepositoryImpl_Factory(Provider<ApiDataSource<ReportNetworkService>> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    this.apiProvider = apiProvider;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public SalesSummaryRepositoryImpl get() {
    // Repeated calls give distinct repository objects, because newInstance always uses new.
    // Whether the api and data store are shared is decided by the providers' bindings.
    return newInstance(apiProvider.get(), configDataStoreProvider.get());
  }

  public static SalesSummaryRepositoryImpl_Factory create(
      Provider<ApiDataSource<ReportNetworkService>> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    return new SalesSummaryRepositoryImpl_Factory(apiProvider, configDataStoreProvider);
  }

  /**
   * Can be called directly when the dependencies are already at hand.
   */
  public static SalesSummaryRepositoryImpl newInstance(ApiDataSource<ReportNetworkService> api,
      ConfigDataStore configDataStore) {
    return new SalesSummaryRepositoryImpl(api, configDataStore);
  }
}
