/*
 * Produces LatestOrderNotification use cases for Dagger. It draws on a LiveOrderRepository from
 * the order module rather than on a QR repository.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.order.domain.repository.LiveOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestOrderNotification_Factory implements Factory<LatestOrderNotification> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  public LatestOrderNotification_Factory(Provider<LiveOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LatestOrderNotification get() {
    // The LiveOrderRepository is fetched from the provider on every call and wrapped in a new use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static LatestOrderNotification_Factory create(
      Provider<LiveOrderRepository> repositoryProvider) {
    return new LatestOrderNotification_Factory(repositoryProvider);
  }

  public static LatestOrderNotification newInstance(LiveOrderRepository repository) {
    return new LatestOrderNotification(repository);
  }
}
