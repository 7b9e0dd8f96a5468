/*
 * Creates GetScreenMode use cases for Dagger, passing a ConfigDataStore resolved from the stored
 * provider into the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScreenMode_Factory implements Factory<GetScreenMode> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public GetScreenMode_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetScreenMode get() {
    // A fresh GetScreenMode is built per call, and the data store is whatever the provider returns
    // at that moment.
    return newInstance(dataStoreProvider.get());
  }

  public static GetScreenMode_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new GetScreenMode_Factory(dataStoreProvider);
  }

  public static GetScreenMode newInstance(ConfigDataStore dataStore) {
    return new GetScreenMode(dataStore);
  }
}
