/*
 * Creates SharePreferenceManager objects for Dagger, backed by a ConfigDataStore provider. Each
 * get() resolves the provider once and wraps the result in a new manager, so repeated calls give
 * distinct managers that may still share one store if the provider is scoped.
 */
package com.zenmetec.tabsquareprinterconsole.util;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePreferenceManager_Factory implements Factory<SharePreferenceManager> {
  private final Provider<ConfigDataStore> configProvider;

  public SharePreferenceManager_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SharePreferenceManager get() {
    return newInstance(configProvider.get());
  }

  public static SharePreferenceManager_Factory create(
          Provider<ConfigDataStore> configProvider) {
    return new SharePreferenceManager_Factory(configProvider);
  }

  /**
   * Used when the ConfigDataStore is already in hand, skipping the provider.
   */
  public static SharePreferenceManager newInstance(ConfigDataStore config) {
    return new SharePreferenceManager(config);
  }
}
