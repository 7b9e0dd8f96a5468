/*
 * Creates NewLogFilterResultEvent objects for Dagger, and its only dependency is the DataDog event
 * logger.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewLogFilterResultEvent_Factory implements Factory<NewLogFilterResultEvent> {
  private final Provider<LogToDataDog> logToDataDogProvider;

  public NewLogFilterResultEvent_Factory(Provider<LogToDataDog> logToDataDogProvider) {
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public NewLogFilterResultEvent get() {
    // Builds a new instance on each call and passes through whatever logger the provider returns.
    return newInstance(logToDataDogProvider.get());
  }

  public static NewLogFilterResultEvent_Factory create(
      Provider<LogToDataDog> logToDataDogProvider) {
    return new NewLogFilterResultEvent_Factory(logToDataDogProvider);
  }

  public static NewLogFilterResultEvent newInstance(LogToDataDog logToDataDog) {
    return new NewLogFilterResultEvent(logToDataDog);
  }
}
