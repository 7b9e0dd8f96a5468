/*
 * Creates GetQrTables use cases for Dagger from a QrRepository provider stored at construction.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQrTables_Factory implements Factory<GetQrTables> {
  private final Provider<QrRepository> repositoryProvider;

  public GetQrTables_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQrTables get() {
    // The provider is read only here, once per call, and a new GetQrTables wraps the result.
    return newInstance(repositoryProvider.get());
  }

  public static GetQrTables_Factory create(Provider<QrRepository> repositoryProvider) {
    return new GetQrTables_Factory(repositoryProvider);
  }

  public static GetQrTables newInstance(QrRepository repository) {
    return new GetQrTables(repository);
  }
}
