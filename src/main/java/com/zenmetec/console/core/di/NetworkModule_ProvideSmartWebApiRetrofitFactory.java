/*
 * Builds a Retrofit through provideSmartWebApiRetrofit from the service URL and an OkHttpClient.
 * Unlike the ECMS factory, it takes no converter factory.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.constant.ZenmeTecURL;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideSmartWebApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<ZenmeTecURL> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideSmartWebApiRetrofitFactory(NetworkModule module, Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on each call, URL first, and the module builds the Retrofit
    // anew.
    return provideSmartWebApiRetrofit(module, urlProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideSmartWebApiRetrofitFactory create(NetworkModule module, Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideSmartWebApiRetrofitFactory(module, urlProvider, okHttpClientProvider);
  }

  /**
   * Throws instead of returning when the module yields null.
   */
  public static Retrofit provideSmartWebApiRetrofit(NetworkModule instance, ZenmeTecURL url, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmartWebApiRetrofit(url, okHttpClient));
  }
}
