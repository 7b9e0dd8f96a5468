/*
 * Builds LoggingRouterImpl objects for Dagger from two logger providers: create wraps the
 * providers in a factory, and get pulls one LogToDataDog and one LogErrorToDataDog and passes them
 * to newInstance, which calls the constructor.
 */
package com.zenmetec.router;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingRouterImpl_Factory implements Factory<LoggingRouterImpl> {
  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public LoggingRouterImpl_Factory(Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.logToDataDogProvider = logToDataDogProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public LoggingRouterImpl get() {
    // Providers are queried on every get, so whether loggers are shared across routers depends on
    // how they are bound, not on this factory.
    return newInstance(logToDataDogProvider.get(), logErrorToDataDogProvider.get());
  }

  public static LoggingRouterImpl_Factory create(Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new LoggingRouterImpl_Factory(logToDataDogProvider, logErrorToDataDogProvider);
  }

  public static LoggingRouterImpl newInstance(LogToDataDog logToDataDog,
      LogErrorToDataDog logErrorToDataDog) {
    return new LoggingRouterImpl(logToDataDog, logErrorToDataDog);
  }
}
