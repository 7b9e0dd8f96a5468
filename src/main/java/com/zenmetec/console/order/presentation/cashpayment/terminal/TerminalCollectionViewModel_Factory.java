/*
 * Builds TerminalCollectionViewModel objects for Dagger. The factory keeps three Providers. On
 * each get() it asks each provider for its value and hands the three to newInstance, which runs
 * the view model constructor, so every get() returns a new view model. create() wraps the
 * providers in a factory. newInstance serves callers that already hold the dependencies and need
 * no providers.
 */
package com.zenmetec.console.order.presentation.cashpayment.terminal;

import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.usecase.terminal.GetPaymentStatus;
import com.zenmetec.console.order.domain.usecase.terminal.InitiatePayment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalCollectionViewModel_Factory implements Factory<TerminalCollectionViewModel> {
  /**
   * Providers are held instead of resolved values, so nothing is fetched until get() runs.
   */
  private final Provider<InitiatePayment> initiatePaymentProvider;

  private final Provider<GetPaymentStatus> getPaymentStatusProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public TerminalCollectionViewModel_Factory(Provider<InitiatePayment> initiatePaymentProvider,
      Provider<GetPaymentStatus> getPaymentStatusProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    this.initiatePaymentProvider = initiatePaymentProvider;
    this.getPaymentStatusProvider = getPaymentStatusProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public TerminalCollectionViewModel get() {
    // Arguments follow the constructor order: InitiatePayment, GetPaymentStatus, then
    // LogToDataDog.
    return newInstance(initiatePaymentProvider.get(), getPaymentStatusProvider.get(), logToDataDogProvider.get());
  }

  public static TerminalCollectionViewModel_Factory create(
      Provider<InitiatePayment> initiatePaymentProvider,
      Provider<GetPaymentStatus> getPaymentStatusProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new TerminalCollectionViewModel_Factory(initiatePaymentProvider, getPaymentStatusProvider, logToDataDogProvider);
  }

  public static TerminalCollectionViewModel newInstance(InitiatePayment initiatePayment,
      GetPaymentStatus getPaymentStatus, LogToDataDog logToDataDog) {
    return new TerminalCollectionViewModel(initiatePayment, getPaymentStatus, logToDataDog);
  }
}
