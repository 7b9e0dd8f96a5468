/*
 * Supplies SalesDeliveryLaterImpl instances to Dagger, built from an ApiDataSource wrapping
 * ReportNetworkService and a ConfigDataStore. create stores the two providers, get pulls one value
 * from each and hands both to newInstance, and newInstance calls the constructor.
 */
package com.zenmetec.console.dataMerchant.repository;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.dataMerchant.service.ReportNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesDeliveryLaterImpl_Factory implements Factory<SalesDeliveryLaterImpl> {
  private final Provider<ApiDataSource<ReportNetworkService>> apiProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  public SalesDeliveryLaterImpl_Factory(Provider<ApiDataSource<ReportNetworkService>> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    this.apiProvider = apiProvider;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public SalesDeliveryLaterImpl get() {
    // A new SalesDeliveryLaterImpl is constructed on every call, because no result is cached here.
    // The api provider is resolved before the data store.
    return newInstance(apiProvider.get(), configDataStoreProvider.get());
  }

  public static SalesDeliveryLaterImpl_Factory create(
      Provider<ApiDataSource<ReportNetworkService>> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    return new SalesDeliveryLaterImpl_Factory(apiProvider, configDataStoreProvider);
  }

  public static SalesDeliveryLaterImpl newInstance(ApiDataSource<ReportNetworkService> api,
      ConfigDataStore configDataStore) {
    return new SalesDeliveryLaterImpl(api, configDataStore);
  }
}
