/*
 * Builds GetPrinterIpAddress use cases from a PrinterDeviceRepository taken from the provider.
 * Each get() call performs that lookup and constructs a fresh use case with newInstance. Whether
 * the use cases share one repository depends on how the repository binding is scoped.
 */
package com.zenmetec.console.onboarding.domain.usecases;

import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrinterIpAddress_Factory implements Factory<GetPrinterIpAddress> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public GetPrinterIpAddress_Factory(Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrinterIpAddress get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPrinterIpAddress_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new GetPrinterIpAddress_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through a
   * provider.
   */
  public static GetPrinterIpAddress newInstance(PrinterDeviceRepository repository) {
    return new GetPrinterIpAddress(repository);
  }
}
