/*
 * Produces the Retrofit used for device management by passing a ZenmeTecURL and an OkHttpClient to
 * NetworkModule.provideDeviceManagementRetrofit. The two providers are held unresolved and are
 * called only inside get(), once each per call, while the stored module instance does the actual
 * building.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.constant.ZenmeTecURL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Several NetworkModule factories take the same ZenmeTecURL and OkHttpClient types. The binding
 * that picks this factory decides which Retrofit a consumer gets, not the parameter types.
 */
public final class NetworkModule_ProvideDeviceManagementRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<ZenmeTecURL> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideDeviceManagementRetrofitFactory(NetworkModule module,
      Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The URL is resolved before the client, and each get() asks both providers again, so the
    // result reflects whatever they return at that moment.
    return provideDeviceManagementRetrofit(module, urlProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDeviceManagementRetrofitFactory create(NetworkModule module,
      Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideDeviceManagementRetrofitFactory(module, urlProvider, okHttpClientProvider);
  }

  public static Retrofit provideDeviceManagementRetrofit(NetworkModule instance, ZenmeTecURL url,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceManagementRetrofit(url, okHttpClient));
  }
}
