/*
 * Supplies SetUnavailableMenuInfo objects, each given a ConfigDataStore. The store is taken from
 * configProvider only when get() runs and is then handed to newInstance, which invokes the
 * constructor.
 */
package com.zenmetec.console.menu.domain.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetUnavailableMenuInfo_Factory implements Factory<SetUnavailableMenuInfo> {
  private final Provider<ConfigDataStore> configProvider;

  public SetUnavailableMenuInfo_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SetUnavailableMenuInfo get() {
    // newInstance uses new, so repeated get() calls return distinct SetUnavailableMenuInfo
    // objects.
    return newInstance(configProvider.get());
  }

  public static SetUnavailableMenuInfo_Factory create(Provider<ConfigDataStore> configProvider) {
    return new SetUnavailableMenuInfo_Factory(configProvider);
  }

  public static SetUnavailableMenuInfo newInstance(ConfigDataStore config) {
    return new SetUnavailableMenuInfo(config);
  }
}
