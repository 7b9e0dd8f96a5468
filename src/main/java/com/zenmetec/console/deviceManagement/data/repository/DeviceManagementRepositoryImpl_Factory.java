/*
 * Constructs a DeviceManagementRepositoryImpl from an ApiDataSource over DeviceManagementApi and a
 * ConfigDataStore. Each input is taken from its provider at the moment get runs, and every get
 * builds a new repository. The static create wraps the two providers, and newInstance builds from
 * values already resolved.
 */
package com.zenmetec.console.deviceManagement.data.repository;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.deviceManagement.data.service.DeviceManagementApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceManagementRepositoryImpl_Factory implements Factory<DeviceManagementRepositoryImpl> {
  private final Provider<ApiDataSource<DeviceManagementApi>> dataSourceProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  public DeviceManagementRepositoryImpl_Factory(
      Provider<ApiDataSource<DeviceManagementApi>> dataSourceProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DeviceManagementRepositoryImpl get() {
    // The data source is fetched before the data store, which matches the order of the repository
    // constructor's parameters.
    return newInstance(dataSourceProvider.get(), dataStoreProvider.get());
  }

  public static DeviceManagementRepositoryImpl_Factory create(
      Provider<ApiDataSource<DeviceManagementApi>> dataSourceProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    return new DeviceManagementRepositoryImpl_Factory(dataSourceProvider, dataStoreProvider);
  }

  public static DeviceManagementRepositoryImpl newInstance(
      ApiDataSource<DeviceManagementApi> dataSource, ConfigDataStore dataStore) {
    return new DeviceManagementRepositoryImpl(dataSource, dataStore);
  }
}
