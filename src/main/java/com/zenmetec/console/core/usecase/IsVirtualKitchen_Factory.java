/*
 * Supplies IsVirtualKitchen instances to Dagger, constructing each one around a ConfigDataStore
 * taken from the stored Provider.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsVirtualKitchen_Factory implements Factory<IsVirtualKitchen> {
  private final Provider<ConfigDataStore> configProvider;

  public IsVirtualKitchen_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public IsVirtualKitchen get() {
    // Resolution is deferred to this call, so the data store is fetched only when an
    // IsVirtualKitchen is actually requested.
    return newInstance(configProvider.get());
  }

  public static IsVirtualKitchen_Factory create(Provider<ConfigDataStore> configProvider) {
    return new IsVirtualKitchen_Factory(configProvider);
  }

  public static IsVirtualKitchen newInstance(ConfigDataStore config) {
    return new IsVirtualKitchen(config);
  }
}
