/*
 * Creates GetOtpResponseUseCase objects for injection by fetching a RefundVoidRepository from its
 * provider and passing it to the constructor through newInstance. Each get() returns a new use
 * case, and whether the repository is shared depends on how its provider is bound.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases;

import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOtpResponseUseCase_Factory implements Factory<GetOtpResponseUseCase> {
  private final Provider<RefundVoidRepository> refundVoidRepositoryProvider;

  public GetOtpResponseUseCase_Factory(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    this.refundVoidRepositoryProvider = refundVoidRepositoryProvider;
  }

  @Override
  public GetOtpResponseUseCase get() {
    return newInstance(refundVoidRepositoryProvider.get());
  }

  public static GetOtpResponseUseCase_Factory create(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    return new GetOtpResponseUseCase_Factory(refundVoidRepositoryProvider);
  }

  /**
   * Also usable without a provider when a repository is already at hand.
   */
  public static GetOtpResponseUseCase newInstance(RefundVoidRepository refundVoidRepository) {
    return new GetOtpResponseUseCase(refundVoidRepository);
  }
}
