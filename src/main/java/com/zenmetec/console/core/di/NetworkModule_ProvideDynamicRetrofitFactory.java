/*
 * Supplies a Retrofit through NetworkModule.provideDynamicRetrofit, fed with a ZenmeTecURL and an
 * OkHttpClient from two providers. Its constructor signature is identical to that of the other
 * NetworkModule Retrofit factories, so only this class fixes which module method runs.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.constant.ZenmeTecURL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDynamicRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<ZenmeTecURL> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideDynamicRetrofitFactory(NetworkModule module,
      Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: every call fetches both dependencies and invokes the module method
    // again.
    return provideDynamicRetrofit(module, urlProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDynamicRetrofitFactory create(NetworkModule module,
      Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideDynamicRetrofitFactory(module, urlProvider, okHttpClientProvider);
  }

  public static Retrofit provideDynamicRetrofit(NetworkModule instance, ZenmeTecURL url,
      OkHttpClient okHttpClient) {
    // A null from provideDynamicRetrofit is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicRetrofit(url, okHttpClient));
  }
}
