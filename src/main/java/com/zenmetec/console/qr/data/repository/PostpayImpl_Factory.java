/*
 * Builds PostpayImpl objects for Dagger by taking a PostpayApi data source, the printer console
 * config and the config data store from three providers and passing them to the PostpayImpl
 * constructor. get() hands off to the static newInstance, so both ways of building use the same
 * argument order.
 */
package com.zenmetec.console.qr.data.repository;

import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.qr.data.service.PostpayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostpayImpl_Factory implements Factory<PostpayImpl> {
  private final Provider<ApiDataSource<PostpayApi>> dataSourceProvider;

  private final Provider<PrinterConsoleConfig> configProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  public PostpayImpl_Factory(Provider<ApiDataSource<PostpayApi>> dataSourceProvider,
      Provider<PrinterConsoleConfig> configProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PostpayImpl get() {
    // The factory caches nothing: each call asks all three providers again and builds a new
    // PostpayImpl, so any sharing depends only on what the providers return.
    return newInstance(dataSourceProvider.get(), configProvider.get(), dataStoreProvider.get());
  }

  public static PostpayImpl_Factory create(Provider<ApiDataSource<PostpayApi>> dataSourceProvider,
      Provider<PrinterConsoleConfig> configProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    return new PostpayImpl_Factory(dataSourceProvider, configProvider, dataStoreProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers; the arguments go to
   * the constructor in the same order.
   */
  public static PostpayImpl newInstance(ApiDataSource<PostpayApi> dataSource,
      PrinterConsoleConfig config, ConfigDataStore dataStore) {
    return new PostpayImpl(dataSource, config, dataStore);
  }
}
