/*
 * Builds a second OkHttpClient through provideOkHttpToken. It takes the HTTP logging, network
 * logger and Crashlytics reporting interceptors, but no ZenmeTecHeaderInterceptor provider, unlike
 * the provideOkHttp factory.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.networking.interceptor.CrashlyticsReportingInterceptor;
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpTokenFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider;

  private final Provider<CrashlyticsReportingInterceptor> crashlyticsReportingInterceptorProvider;

  /**
   * Keeps the three providers without calling them, so the interceptors are created only when get
   * runs.
   */
  public NetworkModule_ProvideOkHttpTokenFactory(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider, Provider<CrashlyticsReportingInterceptor> crashlyticsReportingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.networkLoggerInterceptorProvider = networkLoggerInterceptorProvider;
    this.crashlyticsReportingInterceptorProvider = crashlyticsReportingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the three interceptor providers in parameter order on each call and asks the module
    // for a client each time.
    return provideOkHttpToken(module, httpLoggingInterceptorProvider.get(), networkLoggerInterceptorProvider.get(), crashlyticsReportingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpTokenFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider, Provider<CrashlyticsReportingInterceptor> crashlyticsReportingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpTokenFactory(module, httpLoggingInterceptorProvider, networkLoggerInterceptorProvider, crashlyticsReportingInterceptorProvider);
  }

  /**
   * Rejects a null from the module through checkNotNullFromProvides, so no null client is handed
   * on.
   */
  public static OkHttpClient provideOkHttpToken(NetworkModule instance, HttpLoggingInterceptor httpLoggingInterceptor, NetworkLoggerInterceptor networkLoggerInterceptor, CrashlyticsReportingInterceptor crashlyticsReportingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpToken(httpLoggingInterceptor, networkLoggerInterceptor, crashlyticsReportingInterceptor));
  }
}
