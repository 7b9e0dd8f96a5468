/*
 * Supplies GetQrType use cases to Dagger, built around the QrRepository the stored provider
 * returns.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQrType_Factory implements Factory<GetQrType> {
  private final Provider<QrRepository> repositoryProvider;

  public GetQrType_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQrType get() {
    // Each call resolves the provider anew and constructs a separate GetQrType.
    return newInstance(repositoryProvider.get());
  }

  public static GetQrType_Factory create(Provider<QrRepository> repositoryProvider) {
    return new GetQrType_Factory(repositoryProvider);
  }

  public static GetQrType newInstance(QrRepository repository) {
    return new GetQrType(repository);
  }
}
