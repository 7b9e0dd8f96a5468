/*
 * Supplies SetAvailableMenuInfo objects built on a ConfigDataStore. get() resolves configProvider
 * at call time and passes the store to newInstance, which calls the constructor, so each get()
 * gives a separate object.
 */
package com.zenmetec.console.menu.domain.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetAvailableMenuInfo_Factory implements Factory<SetAvailableMenuInfo> {
  private final Provider<ConfigDataStore> configProvider;

  public SetAvailableMenuInfo_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SetAvailableMenuInfo get() {
    return newInstance(configProvider.get());
  }

  public static SetAvailableMenuInfo_Factory create(Provider<ConfigDataStore> configProvider) {
    return new SetAvailableMenuInfo_Factory(configProvider);
  }

  // Lets callers with a ConfigDataStore already in hand build the use case without any provider.
  public static SetAvailableMenuInfo newInstance(ConfigDataStore config) {
    return new SetAvailableMenuInfo(config);
  }
}
