/*
 * Builds GetPrinterPort use cases from a PrinterDeviceRepository taken from the provider. get()
 * fetches the repository and constructs a new use case on each call. The Epson-language,
 * IP-address and printer factories depend on the same repository type.
 */
package com.zenmetec.console.onboarding.domain.usecases;

import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrinterPort_Factory implements Factory<GetPrinterPort> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public GetPrinterPort_Factory(Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrinterPort get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPrinterPort_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new GetPrinterPort_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through a
   * provider.
   */
  public static GetPrinterPort newInstance(PrinterDeviceRepository repository) {
    return new GetPrinterPort(repository);
  }
}
