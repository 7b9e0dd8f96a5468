/*
 * Creates CheckPasscodeUseCase objects for injection, resolving a RefundVoidRepository from its
 * provider on each get() and passing it to the use case constructor. No use case is cached, so two
 * get() calls give two distinct objects.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases;

import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPasscodeUseCase_Factory implements Factory<CheckPasscodeUseCase> {
  private final Provider<RefundVoidRepository> refundVoidRepositoryProvider;

  public CheckPasscodeUseCase_Factory(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    this.refundVoidRepositoryProvider = refundVoidRepositoryProvider;
  }

  @Override
  public CheckPasscodeUseCase get() {
    return newInstance(refundVoidRepositoryProvider.get());
  }

  public static CheckPasscodeUseCase_Factory create(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider) {
    return new CheckPasscodeUseCase_Factory(refundVoidRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static CheckPasscodeUseCase newInstance(RefundVoidRepository refundVoidRepository) {
    return new CheckPasscodeUseCase(refundVoidRepository);
  }
}
