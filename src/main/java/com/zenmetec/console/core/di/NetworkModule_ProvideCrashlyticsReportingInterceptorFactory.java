/*
 * Supplies a CrashlyticsReportingInterceptor by calling provideCrashlyticsReportingInterceptor on
 * the NetworkModule it holds. Each get asks the module again.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.networking.interceptor.CrashlyticsReportingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCrashlyticsReportingInterceptorFactory implements Factory<CrashlyticsReportingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideCrashlyticsReportingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsReportingInterceptor get() {
    return provideCrashlyticsReportingInterceptor(module);
  }

  public static NetworkModule_ProvideCrashlyticsReportingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCrashlyticsReportingInterceptorFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so get and this method never hand
   * out a null interceptor.
   */
  public static CrashlyticsReportingInterceptor provideCrashlyticsReportingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsReportingInterceptor());
  }
}
