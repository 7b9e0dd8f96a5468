/*
 * Supplies ServiceHealthCheck instances to Dagger, each wrapping a ServiceHealthRepository fetched
 * from the stored Provider.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.data.healtcheck.repository.ServiceHealthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceHealthCheck_Factory implements Factory<ServiceHealthCheck> {
  private final Provider<ServiceHealthRepository> repositoryProvider;

  public ServiceHealthCheck_Factory(Provider<ServiceHealthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceHealthCheck get() {
    // InsertOrUpdateServiceHealth_Factory uses the same repository type. Whether both receive one
    // shared repository rests on the Provider binding, not on this code.
    return newInstance(repositoryProvider.get());
  }

  public static ServiceHealthCheck_Factory create(
      Provider<ServiceHealthRepository> repositoryProvider) {
    return new ServiceHealthCheck_Factory(repositoryProvider);
  }

  public static ServiceHealthCheck newInstance(ServiceHealthRepository repository) {
    return new ServiceHealthCheck(repository);
  }
}
