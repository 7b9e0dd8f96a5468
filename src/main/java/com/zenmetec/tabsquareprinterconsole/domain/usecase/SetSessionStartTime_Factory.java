/*
 * Builds SetSessionStartTime objects for Dagger. The only state is a ConfigDataStore provider;
 * get() resolves it at call time and passes the result to newInstance(), so each call constructs a
 * distinct SetSessionStartTime, and create() merely wraps a provider in a new factory.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSessionStartTime_Factory implements Factory<SetSessionStartTime> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public SetSessionStartTime_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SetSessionStartTime get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SetSessionStartTime_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new SetSessionStartTime_Factory(dataStoreProvider);
  }

  public static SetSessionStartTime newInstance(ConfigDataStore dataStore) {
    return new SetSessionStartTime(dataStore);
  }
}
