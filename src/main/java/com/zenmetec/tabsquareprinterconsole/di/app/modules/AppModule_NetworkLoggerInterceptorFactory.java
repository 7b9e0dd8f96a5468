/*
 * Each get() resolves a ZenmetecLog and then a LoggingHelper from their providers, and then asks
 * the module to build the interceptor. Nothing is cached here, so every call runs the module
 * method again.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NetworkLoggerInterceptor, built by AppModule from a ZenmetecLog and a LoggingHelper.
 */
public final class AppModule_NetworkLoggerInterceptorFactory implements Factory<NetworkLoggerInterceptor> {
  private final AppModule module;

  /**
   * Resolved on each get(). AppModule_ProvideLoggerFactory in this package supplies this type, but
   * which provider is passed in is decided by the caller of create.
   */
  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public AppModule_NetworkLoggerInterceptorFactory(AppModule module,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  @Override
  public NetworkLoggerInterceptor get() {
    return networkLoggerInterceptor(module, loggerProvider.get(), loggingHelperProvider.get());
  }

  public static AppModule_NetworkLoggerInterceptorFactory create(AppModule module,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new AppModule_NetworkLoggerInterceptorFactory(module, loggerProvider, loggingHelperProvider);
  }

  public static NetworkLoggerInterceptor networkLoggerInterceptor(AppModule instance,
      ZenmetecLog logger, LoggingHelper loggingHelper) {
    // checkNotNullFromProvides rejects a null from the module method with a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.networkLoggerInterceptor(logger, loggingHelper));
  }
}
