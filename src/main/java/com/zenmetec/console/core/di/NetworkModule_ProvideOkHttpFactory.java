/*
 * Builds the OkHttpClient from provideOkHttp, which receives four interceptors: HTTP logging, the
 * network logger, the ZenmeTec header interceptor and the Crashlytics reporting interceptor. The
 * factory holds only providers for them and resolves all four on each get.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.networking.interceptor.CrashlyticsReportingInterceptor;
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor;
import com.zenmetec.console.core.networking.interceptor.ZenmeTecHeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider;

  private final Provider<ZenmeTecHeaderInterceptor> zenmeTecHeaderInterceptorProvider;

  private final Provider<CrashlyticsReportingInterceptor> crashlyticsReportingInterceptorProvider;

  /**
   * The providers are stored as given and not called here, so no interceptor is built until get
   * runs.
   */
  public NetworkModule_ProvideOkHttpFactory(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider, Provider<ZenmeTecHeaderInterceptor> zenmeTecHeaderInterceptorProvider, Provider<CrashlyticsReportingInterceptor> crashlyticsReportingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.networkLoggerInterceptorProvider = networkLoggerInterceptorProvider;
    this.zenmeTecHeaderInterceptorProvider = zenmeTecHeaderInterceptorProvider;
    this.crashlyticsReportingInterceptorProvider = crashlyticsReportingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call gets a value from every provider in parameter order and passes them positionally
    // to the module. A new parameter must be added at matching positions in the fields,
    // constructor, create and both provideOkHttp calls.
    return provideOkHttp(module, httpLoggingInterceptorProvider.get(), networkLoggerInterceptorProvider.get(), zenmeTecHeaderInterceptorProvider.get(), crashlyticsReportingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider, Provider<ZenmeTecHeaderInterceptor> zenmeTecHeaderInterceptorProvider, Provider<CrashlyticsReportingInterceptor> crashlyticsReportingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, httpLoggingInterceptorProvider, networkLoggerInterceptorProvider, zenmeTecHeaderInterceptorProvider, crashlyticsReportingInterceptorProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null, so callers receive either
   * a client or an exception.
   */
  public static OkHttpClient provideOkHttp(NetworkModule instance, HttpLoggingInterceptor httpLoggingInterceptor, NetworkLoggerInterceptor networkLoggerInterceptor, ZenmeTecHeaderInterceptor zenmeTecHeaderInterceptor, CrashlyticsReportingInterceptor crashlyticsReportingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(httpLoggingInterceptor, networkLoggerInterceptor, zenmeTecHeaderInterceptor, crashlyticsReportingInterceptor));
  }
}
