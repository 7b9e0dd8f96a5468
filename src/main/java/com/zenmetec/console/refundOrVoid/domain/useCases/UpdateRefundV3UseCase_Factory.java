/*
 * Creates UpdateRefundV3UseCase objects for injection, with the same single dependency as
 * UpdateRefundUseCase_Factory: a RefundVoidRepository fetched from its provider on every get(). A
 * new use case is built each time through newInstance.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases;

import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRefundV3UseCase_Factory implements Factory<UpdateRefundV3UseCase> {
  private final Provider<RefundVoidRepository> refundVoidRepositoryProvider;

  public UpdateRefundV3UseCase_Factory(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    this.refundVoidRepositoryProvider = refundVoidRepositoryProvider;
  }

  @Override
  public UpdateRefundV3UseCase get() {
    return newInstance(refundVoidRepositoryProvider.get());
  }

  public static UpdateRefundV3UseCase_Factory create(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    return new UpdateRefundV3UseCase_Factory(refundVoidRepositoryProvider);
  }

  /**
   * Direct construction from a repository, skipping the provider.
   */
  public static UpdateRefundV3UseCase newInstance(RefundVoidRepository refundVoidRepository) {
    return new UpdateRefundV3UseCase(refundVoidRepository);
  }
}
