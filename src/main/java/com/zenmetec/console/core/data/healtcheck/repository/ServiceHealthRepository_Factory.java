/*
 * Dagger factory for ServiceHealthRepository. create() wraps a DAO provider, and get() resolves a
 * DAO and passes it to newInstance.
 */
package com.zenmetec.console.core.data.healtcheck.repository;

import com.zenmetec.console.core.data.healtcheck.dao.ServiceHealthDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceHealthRepository_Factory implements Factory<ServiceHealthRepository> {
  private final Provider<ServiceHealthDao> daoProvider;

  public ServiceHealthRepository_Factory(Provider<ServiceHealthDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ServiceHealthRepository get() {
    // Each call builds a new repository from whatever DAO the provider returns at that moment.
    // Nothing is cached here.
    return newInstance(daoProvider.get());
  }

  public static ServiceHealthRepository_Factory create(Provider<ServiceHealthDao> daoProvider) {
    return new ServiceHealthRepository_Factory(daoProvider);
  }

  public static ServiceHealthRepository newInstance(ServiceHealthDao dao) {
    return new ServiceHealthRepository(dao);
  }
}
