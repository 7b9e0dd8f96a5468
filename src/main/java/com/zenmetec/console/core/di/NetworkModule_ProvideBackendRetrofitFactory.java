/*
 * Dagger factory for the backend Retrofit instance. It combines three provided inputs (a
 * ZenmeTecURL, an OkHttpClient and a MoshiConverterFactory) and passes them to
 * NetworkModule.provideBackendRetrofit. create() stores the providers, get() resolves all three on
 * each call, and the static helper rejects a null result.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.constant.ZenmeTecURL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideBackendRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<ZenmeTecURL> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvideBackendRetrofitFactory(NetworkModule module,
      Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are resolved left to right (URL, client, converter factory), matching the
    // module method's parameter order. Each provider is queried on every get() call.
    return provideBackendRetrofit(module, urlProvider.get(), okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideBackendRetrofitFactory create(NetworkModule module,
      Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvideBackendRetrofitFactory(module, urlProvider, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static Retrofit provideBackendRetrofit(NetworkModule instance, ZenmeTecURL url,
      OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    // If provideBackendRetrofit returns null, checkNotNullFromProvides throws a
    // NullPointerException, so dependents never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideBackendRetrofit(url, okHttpClient, moshiConverterFactory));
  }
}
