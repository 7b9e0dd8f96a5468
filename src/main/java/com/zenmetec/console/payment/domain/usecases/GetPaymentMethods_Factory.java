/*
 * Supplies GetPaymentMethods use cases to Dagger from a PaymentMethodRepository provider held
 * since construction.
 */
package com.zenmetec.console.payment.domain.usecases;

import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentMethods_Factory implements Factory<GetPaymentMethods> {
  private final Provider<PaymentMethodRepository> repositoryProvider;

  public GetPaymentMethods_Factory(Provider<PaymentMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentMethods get() {
    // Each call fetches the repository from the provider again and constructs a new
    // GetPaymentMethods via newInstance, so this factory never reuses a use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentMethods_Factory create(
      Provider<PaymentMethodRepository> repositoryProvider) {
    return new GetPaymentMethods_Factory(repositoryProvider);
  }

  public static GetPaymentMethods newInstance(PaymentMethodRepository repository) {
    return new GetPaymentMethods(repository);
  }
}
