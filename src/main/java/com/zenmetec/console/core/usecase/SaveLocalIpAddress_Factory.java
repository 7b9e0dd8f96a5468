/*
 * Provides SaveLocalIpAddress instances to Dagger, each constructed with a ConfigDataStore
 * obtained from the stored Provider.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocalIpAddress_Factory implements Factory<SaveLocalIpAddress> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public SaveLocalIpAddress_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SaveLocalIpAddress get() {
    // Fetches the data store and builds a separate object on every call; this factory reuses no
    // instance.
    return newInstance(dataStoreProvider.get());
  }

  public static SaveLocalIpAddress_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new SaveLocalIpAddress_Factory(dataStoreProvider);
  }

  public static SaveLocalIpAddress newInstance(ConfigDataStore dataStore) {
    return new SaveLocalIpAddress(dataStore);
  }
}
