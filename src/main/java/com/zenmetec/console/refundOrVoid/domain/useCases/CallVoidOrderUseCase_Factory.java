/*
 * Creates CallVoidOrderUseCase objects for injection by taking a RefundVoidRepository from its
 * provider and passing it to the use case's constructor. A new use case is made on every get(),
 * while whether the repository is shared depends on how its provider is bound.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases;

import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallVoidOrderUseCase_Factory implements Factory<CallVoidOrderUseCase> {
  private final Provider<RefundVoidRepository> refundVoidRepositoryProvider;

  public CallVoidOrderUseCase_Factory(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    this.refundVoidRepositoryProvider = refundVoidRepositoryProvider;
  }

  @Override
  public CallVoidOrderUseCase get() {
    // The repository is looked up on each call rather than held from construction.
    return newInstance(refundVoidRepositoryProvider.get());
  }

  public static CallVoidOrderUseCase_Factory create(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    return new CallVoidOrderUseCase_Factory(refundVoidRepositoryProvider);
  }

  public static CallVoidOrderUseCase newInstance(RefundVoidRepository refundVoidRepository) {
    return new CallVoidOrderUseCase(refundVoidRepository);
  }
}
