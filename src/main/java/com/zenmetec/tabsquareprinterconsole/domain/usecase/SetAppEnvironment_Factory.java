/*
 * Supplies SetAppEnvironment objects to Dagger by pairing a stored ConfigDataStore provider with
 * the use-case constructor. Each get() fetches the data store at that moment and returns a new
 * SetAppEnvironment, while newInstance() does the construction alone for callers already holding a
 * data store.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAppEnvironment_Factory implements Factory<SetAppEnvironment> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public SetAppEnvironment_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SetAppEnvironment get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SetAppEnvironment_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new SetAppEnvironment_Factory(dataStoreProvider);
  }

  public static SetAppEnvironment newInstance(ConfigDataStore dataStore) {
    return new SetAppEnvironment(dataStore);
  }
}
