/*
 * Creates CheckRefundFlagUseCase objects for injection; unlike the other use case factories here
 * it depends only on a LaunchDarklyInstance, not on the refund repository. Each get() resolves
 * that instance from its provider and constructs a new use case.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases;

import com.zenmetec.console.core.LaunchDarklyInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckRefundFlagUseCase_Factory implements Factory<CheckRefundFlagUseCase> {
  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  public CheckRefundFlagUseCase_Factory(
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public CheckRefundFlagUseCase get() {
    // The provider is read on every call, so whether the LaunchDarklyInstance is shared is decided
    // by its binding.
    return newInstance(launchDarklyInstanceProvider.get());
  }

  public static CheckRefundFlagUseCase_Factory create(
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new CheckRefundFlagUseCase_Factory(launchDarklyInstanceProvider);
  }

  public static CheckRefundFlagUseCase newInstance(
      LaunchDarklyInstance launchDarklyInstance) {
    return new CheckRefundFlagUseCase(launchDarklyInstance);
  }
}
