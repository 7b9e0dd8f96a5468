/*
 * Lets Dagger build InsertOrUpdateServiceHealth objects by pulling a ServiceHealthRepository from
 * a Provider and passing it to the constructor.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.data.healtcheck.repository.ServiceHealthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertOrUpdateServiceHealth_Factory implements Factory<InsertOrUpdateServiceHealth> {
  private final Provider<ServiceHealthRepository> repositoryProvider;

  public InsertOrUpdateServiceHealth_Factory(
      Provider<ServiceHealthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsertOrUpdateServiceHealth get() {
    // Resolves the repository and constructs a fresh object on every call; nothing is cached in
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as calling the constructor: returns a new factory around the given Provider.
   */
  public static InsertOrUpdateServiceHealth_Factory create(
      Provider<ServiceHealthRepository> repositoryProvider) {
    return new InsertOrUpdateServiceHealth_Factory(repositoryProvider);
  }

  public static InsertOrUpdateServiceHealth newInstance(ServiceHealthRepository repository) {
    return new InsertOrUpdateServiceHealth(repository);
  }
}
