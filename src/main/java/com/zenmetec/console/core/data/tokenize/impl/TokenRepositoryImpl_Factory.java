/*
 * Dagger factory for TokenRepositoryImpl, which needs four dependencies: a URL holder, a data
 * source wrapping TokenApi, a ConfigDataStore and a bare TokenApi. create() captures the
 * providers. get() resolves them and forwards the results to newInstance.
 */
package com.zenmetec.console.core.data.tokenize.impl;

import com.zenmetec.console.core.constant.ZenmeTecURL;
import com.zenmetec.console.core.data.tokenize.TokenApi;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<ZenmeTecURL> zenmeTecURLProvider;

  // This provider yields the ApiDataSource wrapper. The bare TokenApi comes separately through
  // apiProvider, so the repository receives both forms.
  private final Provider<ApiDataSource<TokenApi>> dataSourcePcProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<TokenApi> apiProvider;

  public TokenRepositoryImpl_Factory(Provider<ZenmeTecURL> zenmeTecURLProvider,
      Provider<ApiDataSource<TokenApi>> dataSourcePcProvider,
      Provider<ConfigDataStore> dataStoreProvider, Provider<TokenApi> apiProvider) {
    this.zenmeTecURLProvider = zenmeTecURLProvider;
    this.dataSourcePcProvider = dataSourcePcProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order. Any reordering here must match the TokenRepositoryImpl constructor signature.
    return newInstance(zenmeTecURLProvider.get(), dataSourcePcProvider.get(), dataStoreProvider.get(), apiProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(
      Provider<ZenmeTecURL> zenmeTecURLProvider,
      Provider<ApiDataSource<TokenApi>> dataSourcePcProvider,
      Provider<ConfigDataStore> dataStoreProvider, Provider<TokenApi> apiProvider) {
    return new TokenRepositoryImpl_Factory(zenmeTecURLProvider, dataSourcePcProvider, dataStoreProvider, apiProvider);
  }

  // This builds the repository straight from already-resolved values, without touching the
  // providers.
  public static TokenRepositoryImpl newInstance(ZenmeTecURL zenmeTecURL,
      ApiDataSource<TokenApi> dataSourcePc, ConfigDataStore dataStore, TokenApi api) {
    return new TokenRepositoryImpl(zenmeTecURL, dataSourcePc, dataStore, api);
  }
}
