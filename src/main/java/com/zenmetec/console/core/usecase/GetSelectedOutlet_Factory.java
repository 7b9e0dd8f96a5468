/*
 * Provides GetSelectedOutlet instances to Dagger; the only dependency is a ConfigDataStore read
 * from a Provider at creation time.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedOutlet_Factory implements Factory<GetSelectedOutlet> {
  private final Provider<ConfigDataStore> configProvider;

  public GetSelectedOutlet_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetSelectedOutlet get() {
    return newInstance(configProvider.get());
  }

  public static GetSelectedOutlet_Factory create(Provider<ConfigDataStore> configProvider) {
    return new GetSelectedOutlet_Factory(configProvider);
  }

  /**
   * Shared by get() and by callers that already hold a data store, so construction happens in one
   * place.
   */
  public static GetSelectedOutlet newInstance(ConfigDataStore config) {
    return new GetSelectedOutlet(config);
  }
}
