/*
 * Builds SetTerminalSetting use cases on demand, fetching a ConfigDataStore from its provider
 * inside get() and delegating construction to newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTerminalSetting_Factory implements Factory<SetTerminalSetting> {
  /**
   * Final and set once in the constructor, so the factory always draws from the same provider.
   */
  private final Provider<ConfigDataStore> dataStoreProvider;

  public SetTerminalSetting_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SetTerminalSetting get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SetTerminalSetting_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new SetTerminalSetting_Factory(dataStoreProvider);
  }

  public static SetTerminalSetting newInstance(ConfigDataStore dataStore) {
    return new SetTerminalSetting(dataStore);
  }
}
