/*
 * Supplies NetworkLoggerInterceptor by resolving a LoggingRouter on each get() and passing it to
 * AppModule.networkLoggerInterceptor. The factory holds only the module and the router provider,
 * so the interceptor is built by the module method on every call.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.core.networking.interceptor.LoggingRouter;
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NetworkLoggerInterceptorFactory implements Factory<NetworkLoggerInterceptor> {
  private final AppModule module;

  private final Provider<LoggingRouter> loggingRouterProvider;

  public AppModule_NetworkLoggerInterceptorFactory(AppModule module,
      Provider<LoggingRouter> loggingRouterProvider) {
    this.module = module;
    this.loggingRouterProvider = loggingRouterProvider;
  }

  @Override
  public NetworkLoggerInterceptor get() {
    // The router is resolved before the module method runs, so a failing LoggingRouter binding
    // stops the interceptor from being built at all.
    return networkLoggerInterceptor(module, loggingRouterProvider.get());
  }

  public static AppModule_NetworkLoggerInterceptorFactory create(AppModule module,
      Provider<LoggingRouter> loggingRouterProvider) {
    return new AppModule_NetworkLoggerInterceptorFactory(module, loggingRouterProvider);
  }

  public static NetworkLoggerInterceptor networkLoggerInterceptor(AppModule instance,
      LoggingRouter loggingRouter) {
    // Turns a null interceptor from the module into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.networkLoggerInterceptor(loggingRouter));
  }
}
