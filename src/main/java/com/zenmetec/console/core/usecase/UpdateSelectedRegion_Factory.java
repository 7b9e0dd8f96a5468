/*
 * Provides UpdateSelectedRegion instances to Dagger, constructing each around a ConfigDataStore
 * obtained through the stored Provider.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSelectedRegion_Factory implements Factory<UpdateSelectedRegion> {
  private final Provider<ConfigDataStore> configProvider;

  public UpdateSelectedRegion_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public UpdateSelectedRegion get() {
    // Provider lookup and construction both happen here once per call, so every request gets its
    // own object.
    return newInstance(configProvider.get());
  }

  public static UpdateSelectedRegion_Factory create(Provider<ConfigDataStore> configProvider) {
    return new UpdateSelectedRegion_Factory(configProvider);
  }

  /**
   * Direct constructor call for code that already holds a data store.
   */
  public static UpdateSelectedRegion newInstance(ConfigDataStore config) {
    return new UpdateSelectedRegion(config);
  }
}
