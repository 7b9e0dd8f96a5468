/*
 * Supplies GetAppEnvironment instances to Dagger, each built from a ConfigDataStore fetched
 * through the stored Provider.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppEnvironment_Factory implements Factory<GetAppEnvironment> {
  private final Provider<ConfigDataStore> configProvider;

  public GetAppEnvironment_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetAppEnvironment get() {
    // The provider is queried on every call, so whether instances share one data store is up to
    // how that Provider was bound.
    return newInstance(configProvider.get());
  }

  public static GetAppEnvironment_Factory create(Provider<ConfigDataStore> configProvider) {
    return new GetAppEnvironment_Factory(configProvider);
  }

  public static GetAppEnvironment newInstance(ConfigDataStore config) {
    return new GetAppEnvironment(config);
  }
}
