/*
 * Supplies PaymentDetailViewModel instances: get takes a LogToDataDog from the held provider and
 * passes it to newInstance, the one place the constructor runs, while create only wraps a provider
 * in a new factory.
 */
package com.zenmetec.console.payment.presentation.detail;

import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDetailViewModel_Factory implements Factory<PaymentDetailViewModel> {
  private final Provider<LogToDataDog> logToDataDogProvider;

  public PaymentDetailViewModel_Factory(Provider<com.zenmetec.console.logger.datadog.LogToDataDog> logToDataDogProvider) {
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public PaymentDetailViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(logToDataDogProvider.get());
  }

  public static PaymentDetailViewModel_Factory create(
      Provider<com.zenmetec.console.logger.datadog.LogToDataDog> logToDataDogProvider) {
    return new PaymentDetailViewModel_Factory(logToDataDogProvider);
  }

  public static PaymentDetailViewModel newInstance(LogToDataDog logToDataDog) {
    return new PaymentDetailViewModel(logToDataDog);
  }
}
