/*
 * Creates CheckPostpayPaginationFlag use cases for Dagger from a single provider of
 * LaunchDarklyInstance, which is stored at construction and only read inside get().
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.core.LaunchDarklyInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPostpayPaginationFlag_Factory implements Factory<CheckPostpayPaginationFlag> {
  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  public CheckPostpayPaginationFlag_Factory(
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public CheckPostpayPaginationFlag get() {
    // The provider is queried on every call, so each new use case gets whatever
    // LaunchDarklyInstance the provider returns at that moment.
    return newInstance(launchDarklyInstanceProvider.get());
  }

  public static CheckPostpayPaginationFlag_Factory create(
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new CheckPostpayPaginationFlag_Factory(launchDarklyInstanceProvider);
  }

  public static CheckPostpayPaginationFlag newInstance(LaunchDarklyInstance launchDarklyInstance) {
    return new CheckPostpayPaginationFlag(launchDarklyInstance);
  }
}
