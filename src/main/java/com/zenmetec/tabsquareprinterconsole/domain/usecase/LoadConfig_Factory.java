/*
 * Builds LoadConfig objects for Dagger: each get() asks the held provider for a ConfigDataStore
 * and hands it to a new LoadConfig, while create() and newInstance() offer static routes to the
 * factory and to direct construction.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadConfig_Factory implements Factory<LoadConfig> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public LoadConfig_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LoadConfig get() {
    return newInstance(dataStoreProvider.get());
  }

  public static LoadConfig_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new LoadConfig_Factory(dataStoreProvider);
  }

  public static LoadConfig newInstance(ConfigDataStore dataStore) {
    return new LoadConfig(dataStore);
  }
}
