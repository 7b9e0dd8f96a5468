/*
 * Supplies GetQRPrinter use cases, each built around a QrRepository taken from the injected
 * provider.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQRPrinter_Factory implements Factory<GetQRPrinter> {
  private final Provider<QrRepository> repositoryProvider;

  public GetQRPrinter_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQRPrinter get() {
    // Resolves the repository and builds a fresh use case on each call; nothing is stored between
    // calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetQRPrinter_Factory create(Provider<QrRepository> repositoryProvider) {
    return new GetQRPrinter_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider entirely.
   */
  public static GetQRPrinter newInstance(QrRepository repository) {
    return new GetQRPrinter(repository);
  }
}
