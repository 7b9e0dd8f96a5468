/*
 * Produces SetMaxDeviceVolume use cases, each constructed on a ConfigDataStore taken from the held
 * provider when get() is called.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMaxDeviceVolume_Factory implements Factory<SetMaxDeviceVolume> {
  private final Provider<ConfigDataStore> configProvider;

  public SetMaxDeviceVolume_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SetMaxDeviceVolume get() {
    // Each call builds a new use case; whether the data store is shared depends on the provider.
    return newInstance(configProvider.get());
  }

  public static SetMaxDeviceVolume_Factory create(Provider<ConfigDataStore> configProvider) {
    return new SetMaxDeviceVolume_Factory(configProvider);
  }

  public static SetMaxDeviceVolume newInstance(ConfigDataStore config) {
    return new SetMaxDeviceVolume(config);
  }
}
