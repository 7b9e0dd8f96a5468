/*
 * Creates GetSelectedRegion objects on demand for Dagger, handing the constructor a
 * ConfigDataStore obtained from the stored Provider.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedRegion_Factory implements Factory<GetSelectedRegion> {
  private final Provider<ConfigDataStore> configProvider;

  public GetSelectedRegion_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetSelectedRegion get() {
    // A new object is made per call; the Provider decides whether the ConfigDataStore passed in is
    // the same each time.
    return newInstance(configProvider.get());
  }

  public static GetSelectedRegion_Factory create(Provider<ConfigDataStore> configProvider) {
    return new GetSelectedRegion_Factory(configProvider);
  }

  public static GetSelectedRegion newInstance(ConfigDataStore config) {
    return new GetSelectedRegion(config);
  }
}
