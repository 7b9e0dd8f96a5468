/*
 * Creates SetRingerMode use cases around a ConfigDataStore resolved from the stored provider
 * during each get() call.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRingerMode_Factory implements Factory<SetRingerMode> {
  private final Provider<ConfigDataStore> configProvider;

  public SetRingerMode_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SetRingerMode get() {
    return newInstance(configProvider.get());
  }

  /**
   * Wraps the provider only; no data store is requested until get().
   */
  public static SetRingerMode_Factory create(Provider<ConfigDataStore> configProvider) {
    return new SetRingerMode_Factory(configProvider);
  }

  public static SetRingerMode newInstance(ConfigDataStore config) {
    return new SetRingerMode(config);
  }
}
