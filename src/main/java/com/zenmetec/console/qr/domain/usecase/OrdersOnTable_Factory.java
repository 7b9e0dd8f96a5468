/*
 * Builds OrdersOnTable objects for dependency injection from providers of a PostPayRepository and
 * a LaunchDarklyInstance. create() wraps the providers in a factory, and get() resolves both and
 * hands them to newInstance, which runs the constructor.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.qr.domain.repository.PostPayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersOnTable_Factory implements Factory<OrdersOnTable> {
  private final Provider<PostPayRepository> repositoryProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  public OrdersOnTable_Factory(Provider<PostPayRepository> repositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public OrdersOnTable get() {
    // Both providers are queried on every call, repository first, so each get() returns a new
    // OrdersOnTable rather than one kept by this factory.
    return newInstance(repositoryProvider.get(), launchDarklyInstanceProvider.get());
  }

  public static OrdersOnTable_Factory create(Provider<PostPayRepository> repositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new OrdersOnTable_Factory(repositoryProvider, launchDarklyInstanceProvider);
  }

  public static OrdersOnTable newInstance(PostPayRepository repository,
      LaunchDarklyInstance launchDarklyInstance) {
    return new OrdersOnTable(repository, launchDarklyInstance);
  }
}
