/*
 * Creates SaveBatteryLevel objects for Dagger. get() draws a ConfigDataStore from the stored
 * provider and constructs a new SaveBatteryLevel with it through newInstance(); create() only
 * wraps the provider, so no data store is requested until the first get().
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBatteryLevel_Factory implements Factory<SaveBatteryLevel> {
  private final Provider<ConfigDataStore> configDataStoreProvider;

  public SaveBatteryLevel_Factory(Provider<ConfigDataStore> configDataStoreProvider) {
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public SaveBatteryLevel get() {
    return newInstance(configDataStoreProvider.get());
  }

  public static SaveBatteryLevel_Factory create(Provider<ConfigDataStore> configDataStoreProvider) {
    return new SaveBatteryLevel_Factory(configDataStoreProvider);
  }

  public static SaveBatteryLevel newInstance(ConfigDataStore configDataStore) {
    return new SaveBatteryLevel(configDataStore);
  }
}
