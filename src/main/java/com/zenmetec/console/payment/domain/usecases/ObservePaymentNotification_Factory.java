/*
 * Supplies ObservePaymentNotification use cases to Dagger from a stored PaymentsRepository
 * provider. This is the same repository type that FetchPayments and GetSmartpayTransactions are
 * built from.
 */
package com.zenmetec.console.payment.domain.usecases;

import com.zenmetec.console.payment.domain.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservePaymentNotification_Factory implements Factory<ObservePaymentNotification> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public ObservePaymentNotification_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObservePaymentNotification get() {
    // No caching happens here: every get() asks the provider for a repository and returns a newly
    // constructed use case.
    return newInstance(repositoryProvider.get());
  }

  public static ObservePaymentNotification_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new ObservePaymentNotification_Factory(repositoryProvider);
  }

  public static ObservePaymentNotification newInstance(PaymentsRepository repository) {
    return new ObservePaymentNotification(repository);
  }
}
