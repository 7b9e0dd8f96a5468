/*
 * Creates SaveAppState objects for Dagger from a provider of ConfigDataStore. The data store is
 * requested only when get() runs, and every call passes it to newInstance(), which constructs a
 * separate SaveAppState.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAppState_Factory implements Factory<SaveAppState> {
  private final Provider<ConfigDataStore> configDataStoreProvider;

  public SaveAppState_Factory(Provider<ConfigDataStore> configDataStoreProvider) {
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public SaveAppState get() {
    return newInstance(configDataStoreProvider.get());
  }

  public static SaveAppState_Factory create(Provider<ConfigDataStore> configDataStoreProvider) {
    return new SaveAppState_Factory(configDataStoreProvider);
  }

  /**
   * Usable without a provider when the data store is already at hand.
   */
  public static SaveAppState newInstance(ConfigDataStore configDataStore) {
    return new SaveAppState(configDataStore);
  }
}
