/*
 * Creates CheckOtpUseCase objects for injection: each get() asks the provider for a
 * RefundVoidRepository and wraps it in a new use case through newInstance.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases;

import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOtpUseCase_Factory implements Factory<CheckOtpUseCase> {
  private final Provider<RefundVoidRepository> refundVoidRepositoryProvider;

  public CheckOtpUseCase_Factory(Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    this.refundVoidRepositoryProvider = refundVoidRepositoryProvider;
  }

  @Override
  public CheckOtpUseCase get() {
    return newInstance(refundVoidRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is resolved until get() runs.
   */
  public static CheckOtpUseCase_Factory create(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    return new CheckOtpUseCase_Factory(refundVoidRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static CheckOtpUseCase newInstance(RefundVoidRepository refundVoidRepository) {
    return new CheckOtpUseCase(refundVoidRepository);
  }
}
