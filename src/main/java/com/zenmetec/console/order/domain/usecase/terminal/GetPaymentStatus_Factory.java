/*
 * Dagger factory for GetPaymentStatus, whose only dependency is a TerminalPaymentRepository; get()
 * obtains the repository from its provider and passes it to newInstance.
 */
package com.zenmetec.console.order.domain.usecase.terminal;

import com.zenmetec.console.order.domain.repository.TerminalPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentStatus_Factory implements Factory<GetPaymentStatus> {
  private final Provider<TerminalPaymentRepository> repositoryProvider;

  public GetPaymentStatus_Factory(Provider<TerminalPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentStatus get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; the repository is not requested until get() is called.
   */
  public static GetPaymentStatus_Factory create(
      Provider<TerminalPaymentRepository> repositoryProvider) {
    return new GetPaymentStatus_Factory(repositoryProvider);
  }

  public static GetPaymentStatus newInstance(TerminalPaymentRepository repository) {
    return new GetPaymentStatus(repository);
  }
}
