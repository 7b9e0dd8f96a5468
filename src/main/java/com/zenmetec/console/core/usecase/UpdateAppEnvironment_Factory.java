/*
 * Builds UpdateAppEnvironment objects for Dagger from a ConfigDataStore that the stored Provider
 * yields on each get().
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppEnvironment_Factory implements Factory<UpdateAppEnvironment> {
  private final Provider<ConfigDataStore> configProvider;

  public UpdateAppEnvironment_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public UpdateAppEnvironment get() {
    // A fresh object is made per call; the factory holds only the Provider and keeps no created
    // instances.
    return newInstance(configProvider.get());
  }

  public static UpdateAppEnvironment_Factory create(Provider<ConfigDataStore> configProvider) {
    return new UpdateAppEnvironment_Factory(configProvider);
  }

  public static UpdateAppEnvironment newInstance(ConfigDataStore config) {
    return new UpdateAppEnvironment(config);
  }
}
