/*
 * Creates a ReceiptConfigRepositoryImpl whose only dependency is a ConfigDataStore, fetched fresh
 * from the provider on each get().
 */
package com.zenmetec.console.printer.data.repository;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptConfigRepositoryImpl_Factory implements Factory<ReceiptConfigRepositoryImpl> {
  /**
   * Not read at construction, so creating the factory never touches the data store.
   */
  private final Provider<ConfigDataStore> configProvider;

  public ReceiptConfigRepositoryImpl_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ReceiptConfigRepositoryImpl get() {
    return newInstance(configProvider.get());
  }

  public static ReceiptConfigRepositoryImpl_Factory create(
      Provider<ConfigDataStore> configProvider) {
    return new ReceiptConfigRepositoryImpl_Factory(configProvider);
  }

  /**
   * Direct construction path with no null check on config.
   */
  public static ReceiptConfigRepositoryImpl newInstance(ConfigDataStore config) {
    return new ReceiptConfigRepositoryImpl(config);
  }
}
