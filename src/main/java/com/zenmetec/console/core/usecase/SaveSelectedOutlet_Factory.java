/*
 * Creates SaveSelectedOutlet objects for Dagger, passing the constructor a ConfigDataStore read
 * from the stored Provider.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSelectedOutlet_Factory implements Factory<SaveSelectedOutlet> {
  private final Provider<ConfigDataStore> configProvider;

  public SaveSelectedOutlet_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SaveSelectedOutlet get() {
    // The Provider lookup happens afresh on each call.
    return newInstance(configProvider.get());
  }

  public static SaveSelectedOutlet_Factory create(Provider<ConfigDataStore> configProvider) {
    return new SaveSelectedOutlet_Factory(configProvider);
  }

  /**
   * Single construction point used both by get() and by callers that already have a data store.
   */
  public static SaveSelectedOutlet newInstance(ConfigDataStore config) {
    return new SaveSelectedOutlet(config);
  }
}
