/*
 * Lets Dagger build GetAppConfig objects, pulling a ConfigDataStore from the stored Provider on
 * each get() and passing it to the constructor.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppConfig_Factory implements Factory<GetAppConfig> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public GetAppConfig_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetAppConfig get() {
    // No caching happens here: every call constructs a new GetAppConfig, and whether the data
    // store is shared depends on the Provider.
    return newInstance(dataStoreProvider.get());
  }

  public static GetAppConfig_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new GetAppConfig_Factory(dataStoreProvider);
  }

  public static GetAppConfig newInstance(ConfigDataStore dataStore) {
    return new GetAppConfig(dataStore);
  }
}
