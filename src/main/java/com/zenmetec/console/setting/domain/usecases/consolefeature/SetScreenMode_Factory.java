/*
 * Produces SetScreenMode use cases, each built on a ConfigDataStore taken from the held provider
 * at the moment get() is called.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetScreenMode_Factory implements Factory<SetScreenMode> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public SetScreenMode_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SetScreenMode get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SetScreenMode_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new SetScreenMode_Factory(dataStoreProvider);
  }

  /**
   * Lets callers construct the use case directly with a data store already in hand, bypassing the
   * provider.
   */
  public static SetScreenMode newInstance(ConfigDataStore dataStore) {
    return new SetScreenMode(dataStore);
  }
}
