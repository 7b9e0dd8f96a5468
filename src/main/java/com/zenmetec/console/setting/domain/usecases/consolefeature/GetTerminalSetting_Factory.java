/*
 * Produces GetTerminalSetting use cases for Dagger: get() resolves a ConfigDataStore from the held
 * provider and newInstance hands it to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTerminalSetting_Factory implements Factory<GetTerminalSetting> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public GetTerminalSetting_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetTerminalSetting get() {
    return newInstance(dataStoreProvider.get());
  }

  public static GetTerminalSetting_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new GetTerminalSetting_Factory(dataStoreProvider);
  }

  /**
   * Lets callers that already have a ConfigDataStore build the use case without a provider; get()
   * goes through here too.
   */
  public static GetTerminalSetting newInstance(ConfigDataStore dataStore) {
    return new GetTerminalSetting(dataStore);
  }
}
