/*
 * Creates UpdateRefundUseCase objects for injection: each get() pulls a RefundVoidRepository from
 * its provider and hands it to the use case constructor through newInstance, returning a fresh use
 * case per call.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases;

import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRefundUseCase_Factory implements Factory<UpdateRefundUseCase> {
  private final Provider<RefundVoidRepository> refundVoidRepositoryProvider;

  public UpdateRefundUseCase_Factory(Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    this.refundVoidRepositoryProvider = refundVoidRepositoryProvider;
  }

  @Override
  public UpdateRefundUseCase get() {
    return newInstance(refundVoidRepositoryProvider.get());
  }

  public static UpdateRefundUseCase_Factory create(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    // Stores the provider only; the repository is fetched later in get().
    return new UpdateRefundUseCase_Factory(refundVoidRepositoryProvider);
  }

  /**
   * Path for building the use case from a repository already in hand.
   */
  public static UpdateRefundUseCase newInstance(RefundVoidRepository refundVoidRepository) {
    return new UpdateRefundUseCase(refundVoidRepository);
  }
}
