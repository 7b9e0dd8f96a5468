/*
 * Dagger factory for VirtualKitchenRepositoryImpl. It holds providers for a ConfigDataStore and an
 * outlet API data source. get() resolves both on every call and hands them to newInstance.
 */
package com.zenmetec.console.core.data.virtualkitchen.impl;

import com.zenmetec.console.core.data.virtualkitchen.OutletApi;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualKitchenRepositoryImpl_Factory implements Factory<VirtualKitchenRepositoryImpl> {
  private final Provider<ConfigDataStore> configDataStoreProvider;

  private final Provider<ApiDataSource<OutletApi>> dataSourceProvider;

  public VirtualKitchenRepositoryImpl_Factory(Provider<ConfigDataStore> configDataStoreProvider,
      Provider<ApiDataSource<OutletApi>> dataSourceProvider) {
    this.configDataStoreProvider = configDataStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VirtualKitchenRepositoryImpl get() {
    // The config store is resolved before the data source, matching the constructor's parameter
    // order. Every get() yields a new repository.
    return newInstance(configDataStoreProvider.get(), dataSourceProvider.get());
  }

  public static VirtualKitchenRepositoryImpl_Factory create(
      Provider<ConfigDataStore> configDataStoreProvider,
      Provider<ApiDataSource<OutletApi>> dataSourceProvider) {
    return new VirtualKitchenRepositoryImpl_Factory(configDataStoreProvider, dataSourceProvider);
  }

  // This is a direct construction path for callers that already hold both dependencies, with no
  // provider lookups.
  public static VirtualKitchenRepositoryImpl newInstance(ConfigDataStore configDataStore,
      ApiDataSource<OutletApi> dataSource) {
    return new VirtualKitchenRepositoryImpl(configDataStore, dataSource);
  }
}
