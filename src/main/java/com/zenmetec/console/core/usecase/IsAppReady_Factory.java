/*
 * Provides IsAppReady instances to Dagger, each built from a ConfigDataStore that the stored
 * Provider yields when get() is called.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAppReady_Factory implements Factory<IsAppReady> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public IsAppReady_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IsAppReady get() {
    // A new IsAppReady is made per call; the factory keeps no state beyond the Provider.
    return newInstance(dataStoreProvider.get());
  }

  public static IsAppReady_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new IsAppReady_Factory(dataStoreProvider);
  }

  public static IsAppReady newInstance(ConfigDataStore dataStore) {
    return new IsAppReady(dataStore);
  }
}
