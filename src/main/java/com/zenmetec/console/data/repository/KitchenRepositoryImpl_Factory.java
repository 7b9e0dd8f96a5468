/*
 * Builds KitchenRepositoryImpl objects for the Dagger graph. The constructor and create() only
 * store the two providers. Each get() call resolves both providers and hands the values to
 * newInstance, so every call yields a new repository.
 */
package com.zenmetec.console.data.repository;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.data.service.PrinterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KitchenRepositoryImpl_Factory implements Factory<KitchenRepositoryImpl> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<ApiDataSource<PrinterApi>> dataSourceProvider;

  public KitchenRepositoryImpl_Factory(Provider<ConfigDataStore> dataStoreProvider,
      Provider<ApiDataSource<PrinterApi>> dataSourceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public KitchenRepositoryImpl get() {
    // Java evaluates arguments left to right, so the config data store provider is queried before
    // the printer data source provider. No instance is kept between calls.
    return newInstance(dataStoreProvider.get(), dataSourceProvider.get());
  }

  public static KitchenRepositoryImpl_Factory create(
      Provider<ConfigDataStore> dataStoreProvider,
      Provider<ApiDataSource<PrinterApi>> dataSourceProvider) {
    return new KitchenRepositoryImpl_Factory(dataStoreProvider, dataSourceProvider);
  }

  public static KitchenRepositoryImpl newInstance(ConfigDataStore dataStore,
      ApiDataSource<PrinterApi> dataSource) {
    return new KitchenRepositoryImpl(dataStore, dataSource);
  }
}
