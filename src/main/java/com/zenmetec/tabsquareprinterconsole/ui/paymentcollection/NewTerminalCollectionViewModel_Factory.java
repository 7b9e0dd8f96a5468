/*
 * Builds NewTerminalCollectionViewModel instances for Dagger from three providers: one for
 * starting a payment, one for reading its status and one for LogToDataDog logging. get() asks each
 * provider for a value on every call and passes the results through newInstance, so each call
 * yields a new view model. Whether the dependencies are new or shared depends on how their
 * providers are scoped.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection;

import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.usecase.terminal.GetPaymentStatus;
import com.zenmetec.console.order.domain.usecase.terminal.InitiatePayment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTerminalCollectionViewModel_Factory implements Factory<NewTerminalCollectionViewModel> {
  private final Provider<InitiatePayment> initiatePaymentProvider;

  private final Provider<GetPaymentStatus> getPaymentStatusProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  /**
   * Providers are only stored here, so nothing is resolved or created until get() runs.
   */
  public NewTerminalCollectionViewModel_Factory(
      Provider<InitiatePayment> initiatePaymentProvider,
      Provider<GetPaymentStatus> getPaymentStatusProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    this.initiatePaymentProvider = initiatePaymentProvider;
    this.getPaymentStatusProvider = getPaymentStatusProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public NewTerminalCollectionViewModel get() {
    return newInstance(initiatePaymentProvider.get(), getPaymentStatusProvider.get(), logToDataDogProvider.get());
  }

  public static NewTerminalCollectionViewModel_Factory create(
      Provider<InitiatePayment> initiatePaymentProvider,
      Provider<GetPaymentStatus> getPaymentStatusProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new NewTerminalCollectionViewModel_Factory(initiatePaymentProvider, getPaymentStatusProvider, logToDataDogProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; the argument order
   * must match the view model's constructor.
   */
  public static NewTerminalCollectionViewModel newInstance(InitiatePayment initiatePayment,
      GetPaymentStatus getPaymentStatus, LogToDataDog logToDataDog) {
    return new NewTerminalCollectionViewModel(initiatePayment, getPaymentStatus, logToDataDog);
  }
}
