/*
 * Builds the Retrofit from provideECMSApiRetrofit out of three inputs: the service URL, an
 * OkHttpClient and a MoshiConverterFactory. Each input comes from its own provider.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.constant.ZenmeTecURL;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvideECMSApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<ZenmeTecURL> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  /**
   * Only the providers are stored here. The URL, client and converter are not obtained until get
   * runs, so creating this factory builds none of them.
   */
  public NetworkModule_ProvideECMSApiRetrofitFactory(NetworkModule module, Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the three providers in argument order and asks the module for a Retrofit
    // again.
    return provideECMSApiRetrofit(module, urlProvider.get(), okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideECMSApiRetrofitFactory create(NetworkModule module, Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvideECMSApiRetrofitFactory(module, urlProvider, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * Checked so that a null from the module fails here instead of later at the caller.
   */
  public static Retrofit provideECMSApiRetrofit(NetworkModule instance, ZenmeTecURL url, OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideECMSApiRetrofit(url, okHttpClient, moshiConverterFactory));
  }
}
