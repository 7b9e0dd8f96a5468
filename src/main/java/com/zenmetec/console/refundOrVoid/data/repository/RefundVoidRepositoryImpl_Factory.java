/*
 * Builds RefundVoidRepositoryImpl for injection from two providers, one for the ApiDataSource over
 * ApiService and one for ConfigDataStore. get() resolves both providers in that order and passes
 * them to the constructor through newInstance, so each call yields a new repository unless the
 * providers themselves hand out shared instances.
 */
package com.zenmetec.console.refundOrVoid.data.repository;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.refundOrVoid.data.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundVoidRepositoryImpl_Factory implements Factory<RefundVoidRepositoryImpl> {
  private final Provider<ApiDataSource<ApiService>> apiProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  public RefundVoidRepositoryImpl_Factory(Provider<ApiDataSource<ApiService>> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    this.apiProvider = apiProvider;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public RefundVoidRepositoryImpl get() {
    // Argument order matches the constructor: data source first, then config store.
    return newInstance(apiProvider.get(), configDataStoreProvider.get());
  }

  public static RefundVoidRepositoryImpl_Factory create(
      Provider<ApiDataSource<ApiService>> apiProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    return new RefundVoidRepositoryImpl_Factory(apiProvider, configDataStoreProvider);
  }

  /**
   * Lets callers build the repository directly from dependencies they already hold, skipping the
   * providers.
   */
  public static RefundVoidRepositoryImpl newInstance(ApiDataSource<ApiService> api,
      ConfigDataStore configDataStore) {
    return new RefundVoidRepositoryImpl(api, configDataStore);
  }
}
