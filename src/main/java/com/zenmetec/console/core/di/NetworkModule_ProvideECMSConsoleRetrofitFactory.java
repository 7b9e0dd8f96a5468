/*
 * Builds the Retrofit bound for the ECMS console by handing a ZenmeTecURL and an OkHttpClient to
 * NetworkModule.provideECMSConsoleRetrofit. The factory holds only the module and two providers.
 * create() and the constructor are equivalent ways to build the factory, and the static method
 * lets callers that already hold the URL and client skip the providers.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.constant.ZenmeTecURL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideECMSConsoleRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<ZenmeTecURL> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideECMSConsoleRetrofitFactory(NetworkModule module,
      Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // URL and client are looked up on each call, so a ZenmeTecURL binding that changes would show
    // up in later Retrofit instances.
    return provideECMSConsoleRetrofit(module, urlProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Same as calling the constructor, offered so callers can obtain the factory without using new.
   */
  public static NetworkModule_ProvideECMSConsoleRetrofitFactory create(NetworkModule module,
      Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideECMSConsoleRetrofitFactory(module, urlProvider, okHttpClientProvider);
  }

  public static Retrofit provideECMSConsoleRetrofit(NetworkModule instance, ZenmeTecURL url,
      OkHttpClient okHttpClient) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideECMSConsoleRetrofit(url, okHttpClient));
  }
}
