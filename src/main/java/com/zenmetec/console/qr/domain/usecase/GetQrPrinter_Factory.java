/*
 * Produces GetQrPrinter use cases for Dagger, each constructed from the QrRepository yielded by
 * the stored provider.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQrPrinter_Factory implements Factory<GetQrPrinter> {
  private final Provider<QrRepository> repositoryProvider;

  public GetQrPrinter_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQrPrinter get() {
    // Builds a new use case on every call; the factory itself keeps no repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetQrPrinter_Factory create(Provider<QrRepository> repositoryProvider) {
    return new GetQrPrinter_Factory(repositoryProvider);
  }

  public static GetQrPrinter newInstance(QrRepository repository) {
    return new GetQrPrinter(repository);
  }
}
