/*
 * Supplies SetPostpayAutoCloseTable use cases to Dagger: get() resolves a ConfigDataStore from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPostpayAutoCloseTable_Factory implements Factory<SetPostpayAutoCloseTable> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public SetPostpayAutoCloseTable_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SetPostpayAutoCloseTable get() {
    // Every call constructs a new use case object, since newInstance always uses new; whether the
    // data store is reused depends only on what the provider returns.
    return newInstance(dataStoreProvider.get());
  }

  public static SetPostpayAutoCloseTable_Factory create(
      Provider<ConfigDataStore> dataStoreProvider) {
    return new SetPostpayAutoCloseTable_Factory(dataStoreProvider);
  }

  public static SetPostpayAutoCloseTable newInstance(ConfigDataStore dataStore) {
    return new SetPostpayAutoCloseTable(dataStore);
  }
}
