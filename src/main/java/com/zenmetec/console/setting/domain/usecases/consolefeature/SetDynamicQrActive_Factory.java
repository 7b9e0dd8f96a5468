/*
 * Builds SetDynamicQrActive use cases for Dagger, passing a ConfigDataStore resolved from its
 * provider into the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDynamicQrActive_Factory implements Factory<SetDynamicQrActive> {
  /**
   * Resolved lazily: the data store is fetched only when get() runs.
   */
  private final Provider<ConfigDataStore> dataStoreProvider;

  public SetDynamicQrActive_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SetDynamicQrActive get() {
    // Each call yields a new SetDynamicQrActive instance.
    return newInstance(dataStoreProvider.get());
  }

  public static SetDynamicQrActive_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new SetDynamicQrActive_Factory(dataStoreProvider);
  }

  public static SetDynamicQrActive newInstance(ConfigDataStore dataStore) {
    return new SetDynamicQrActive(dataStore);
  }
}
