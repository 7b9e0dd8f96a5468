/*
 * Builds PaymentTransactionUseCase objects for dependency injection from providers of a
 * PaymentsRepository and a LaunchDarklyInstance. create() wraps both providers in a factory, and
 * get() resolves them and passes them to newInstance, which calls the constructor with the
 * repository first and the flag instance second.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.payment.domain.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTransactionUseCase_Factory implements Factory<PaymentTransactionUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  public PaymentTransactionUseCase_Factory(Provider<PaymentsRepository> repositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public PaymentTransactionUseCase get() {
    // Both providers are asked again on every call, in argument order, so no use case instance is
    // shared between get() calls.
    return newInstance(repositoryProvider.get(), launchDarklyInstanceProvider.get());
  }

  public static PaymentTransactionUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new PaymentTransactionUseCase_Factory(repositoryProvider, launchDarklyInstanceProvider);
  }

  public static PaymentTransactionUseCase newInstance(PaymentsRepository repository,
      LaunchDarklyInstance launchDarklyInstance) {
    return new PaymentTransactionUseCase(repository, launchDarklyInstance);
  }
}
