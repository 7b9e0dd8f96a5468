/*
 * Produces SetItemLevelCut use cases for Dagger by passing a ConfigDataStore, resolved from the
 * stored provider, to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetItemLevelCut_Factory implements Factory<SetItemLevelCut> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public SetItemLevelCut_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SetItemLevelCut get() {
    // Every call queries the provider again and builds a separate SetItemLevelCut.
    return newInstance(dataStoreProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static SetItemLevelCut_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new SetItemLevelCut_Factory(dataStoreProvider);
  }

  public static SetItemLevelCut newInstance(ConfigDataStore dataStore) {
    return new SetItemLevelCut(dataStore);
  }
}
