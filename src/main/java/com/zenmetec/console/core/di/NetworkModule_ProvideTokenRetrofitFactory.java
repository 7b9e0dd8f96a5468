/*
 * Builds the Retrofit from provideTokenRetrofit, given the service URL and the OkHttpClient that
 * its provider supplies.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.constant.ZenmeTecURL;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideTokenRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<ZenmeTecURL> urlProvider;

  private final Provider<OkHttpClient> okhttpClientProvider;

  /**
   * The providers are stored without being called, so neither the URL nor the client is built
   * until get.
   */
  public NetworkModule_ProvideTokenRetrofitFactory(NetworkModule module, Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okhttpClientProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the URL and then the client, and asks the module for a new Retrofit.
    return provideTokenRetrofit(module, urlProvider.get(), okhttpClientProvider.get());
  }

  public static NetworkModule_ProvideTokenRetrofitFactory create(NetworkModule module, Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okhttpClientProvider) {
    return new NetworkModule_ProvideTokenRetrofitFactory(module, urlProvider, okhttpClientProvider);
  }

  /**
   * A null result from the module throws here through checkNotNullFromProvides.
   */
  public static Retrofit provideTokenRetrofit(NetworkModule instance, ZenmeTecURL url, OkHttpClient okhttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRetrofit(url, okhttpClient));
  }
}
