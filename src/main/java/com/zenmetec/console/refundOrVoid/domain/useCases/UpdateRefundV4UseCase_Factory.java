/*
 * Creates UpdateRefundV4UseCase objects for injection from two providers, a RefundVoidRepository
 * and a LaunchDarklyInstance. Each get() resolves the repository first and the
 * LaunchDarklyInstance second, then passes both in that order to the constructor through
 * newInstance. No use case is cached, so each get() returns a new object.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRefundV4UseCase_Factory implements Factory<UpdateRefundV4UseCase> {
  private final Provider<RefundVoidRepository> refundVoidRepositoryProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  public UpdateRefundV4UseCase_Factory(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.refundVoidRepositoryProvider = refundVoidRepositoryProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public UpdateRefundV4UseCase get() {
    // Argument order must match the constructor's parameter list: repository, then
    // LaunchDarklyInstance.
    return newInstance(refundVoidRepositoryProvider.get(), launchDarklyInstanceProvider.get());
  }

  /**
   * Holds both providers without resolving either until get() is called.
   */
  public static UpdateRefundV4UseCase_Factory create(
      Provider<RefundVoidRepository> refundVoidRepositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new UpdateRefundV4UseCase_Factory(refundVoidRepositoryProvider, launchDarklyInstanceProvider);
  }

  public static UpdateRefundV4UseCase newInstance(RefundVoidRepository refundVoidRepository,
      LaunchDarklyInstance launchDarklyInstance) {
    return new UpdateRefundV4UseCase(refundVoidRepository, launchDarklyInstance);
  }
}
