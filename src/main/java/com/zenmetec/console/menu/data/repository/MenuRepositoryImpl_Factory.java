/*
 * Creates MenuRepositoryImpl objects for Dagger from a MenuApi data source and a ConfigDataStore.
 * get() resolves both providers and passes the results to newInstance, which calls the constructor
 * directly. create() and the constructor only keep the providers, so neither dependency is looked
 * up before get() is called.
 */
package com.zenmetec.console.menu.data.repository;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.menu.data.service.MenuApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  private final Provider<ApiDataSource<MenuApi>> menuDataSourceProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  public MenuRepositoryImpl_Factory(Provider<ApiDataSource<MenuApi>> menuDataSourceProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    this.menuDataSourceProvider = menuDataSourceProvider;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source is resolved before the config
    // store; because newInstance uses new, every get() returns a distinct repository.
    return newInstance(menuDataSourceProvider.get(), configDataStoreProvider.get());
  }

  public static MenuRepositoryImpl_Factory create(
      Provider<ApiDataSource<MenuApi>> menuDataSourceProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    return new MenuRepositoryImpl_Factory(menuDataSourceProvider, configDataStoreProvider);
  }

  // Public and static so code that already holds both dependencies can build the repository
  // without any providers.
  public static MenuRepositoryImpl newInstance(ApiDataSource<MenuApi> menuDataSource,
      ConfigDataStore configDataStore) {
    return new MenuRepositoryImpl(menuDataSource, configDataStore);
  }
}
