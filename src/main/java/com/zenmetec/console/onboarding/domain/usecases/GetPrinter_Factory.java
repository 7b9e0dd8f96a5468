/*
 * Builds GetPrinter use cases around a PrinterDeviceRepository. get() asks the provider for the
 * repository and passes it to newInstance, so each call returns a separate use case. Sharing of
 * the repository between use cases is decided by its binding's scope.
 */
package com.zenmetec.console.onboarding.domain.usecases;

import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrinter_Factory implements Factory<GetPrinter> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public GetPrinter_Factory(Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrinter get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPrinter_Factory create(Provider<PrinterDeviceRepository> repositoryProvider) {
    return new GetPrinter_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through a
   * provider.
   */
  public static GetPrinter newInstance(PrinterDeviceRepository repository) {
    return new GetPrinter(repository);
  }
}
