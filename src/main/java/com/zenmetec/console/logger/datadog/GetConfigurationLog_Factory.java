/*
 * Builds GetConfigurationLog objects from a stored ConfigDataStore provider. The static create
 * method wraps the provider, get resolves it, and newInstance calls the constructor directly.
 */
package com.zenmetec.console.logger.datadog;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigurationLog_Factory implements Factory<GetConfigurationLog> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public GetConfigurationLog_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetConfigurationLog get() {
    // Every call constructs a new GetConfigurationLog. Whether the ConfigDataStore is shared
    // between those objects depends only on the provider that was passed in.
    return newInstance(dataStoreProvider.get());
  }

  public static GetConfigurationLog_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new GetConfigurationLog_Factory(dataStoreProvider);
  }

  public static GetConfigurationLog newInstance(ConfigDataStore dataStore) {
    return new GetConfigurationLog(dataStore);
  }
}
