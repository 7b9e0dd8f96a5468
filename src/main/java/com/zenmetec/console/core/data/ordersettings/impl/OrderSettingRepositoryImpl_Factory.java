/*
 * Dagger factory that builds OrderSettingRepositoryImpl from two providers: an order-setting API
 * data source and a ConfigDataStore. create() stores the providers. get() resolves both and passes
 * them to newInstance, which can also be called directly with ready-made dependencies.
 */
package com.zenmetec.console.core.data.ordersettings.impl;

import com.zenmetec.console.core.data.ordersettings.OrderSettingApi;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderSettingRepositoryImpl_Factory implements Factory<OrderSettingRepositoryImpl> {
  private final Provider<ApiDataSource<OrderSettingApi>> dataSourceProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  public OrderSettingRepositoryImpl_Factory(
      Provider<ApiDataSource<OrderSettingApi>> dataSourceProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OrderSettingRepositoryImpl get() {
    // The providers are resolved in the order the constructor expects: data source first, then
    // data store. Each get() returns a new repository, and any scoping is left to the providers.
    return newInstance(dataSourceProvider.get(), dataStoreProvider.get());
  }

  public static OrderSettingRepositoryImpl_Factory create(
      Provider<ApiDataSource<OrderSettingApi>> dataSourceProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    return new OrderSettingRepositoryImpl_Factory(dataSourceProvider, dataStoreProvider);
  }

  // This calls the constructor directly, so callers holding concrete dependencies can skip the
  // provider lookups.
  public static OrderSettingRepositoryImpl newInstance(
      ApiDataSource<OrderSettingApi> dataSource, ConfigDataStore dataStore) {
    return new OrderSettingRepositoryImpl(dataSource, dataStore);
  }
}
