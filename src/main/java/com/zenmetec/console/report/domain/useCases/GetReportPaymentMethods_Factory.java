/*
 * Builds GetReportPaymentMethods from a PaymentMethodRepository, an interface from the payment
 * domain package rather than the report one, so this use case ties the report feature to payment
 * data. Each get() resolves the repository from paymentsRepositoryProvider and constructs a new
 * use case through newInstance.
 */
package com.zenmetec.console.report.domain.useCases;

import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReportPaymentMethods_Factory implements Factory<GetReportPaymentMethods> {
  private final Provider<PaymentMethodRepository> paymentsRepositoryProvider;

  public GetReportPaymentMethods_Factory(
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetReportPaymentMethods get() {
    return newInstance(paymentsRepositoryProvider.get());
  }

  public static GetReportPaymentMethods_Factory create(
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    return new GetReportPaymentMethods_Factory(paymentsRepositoryProvider);
  }

  public static GetReportPaymentMethods newInstance(PaymentMethodRepository paymentsRepository) {
    return new GetReportPaymentMethods(paymentsRepository);
  }
}
