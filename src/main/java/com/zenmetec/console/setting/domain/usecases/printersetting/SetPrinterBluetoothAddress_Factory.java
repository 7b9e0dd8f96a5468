/*
 * Supplies SetPrinterBluetoothAddress use cases whose one dependency, a PrinterDeviceRepository,
 * comes from the injected provider.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPrinterBluetoothAddress_Factory implements Factory<SetPrinterBluetoothAddress> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public SetPrinterBluetoothAddress_Factory(Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPrinterBluetoothAddress get() {
    // Resolves the repository and constructs a new use case on every call, storing neither.
    return newInstance(repositoryProvider.get());
  }

  public static SetPrinterBluetoothAddress_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new SetPrinterBluetoothAddress_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository passed in directly, without any provider.
   */
  public static SetPrinterBluetoothAddress newInstance(PrinterDeviceRepository repository) {
    return new SetPrinterBluetoothAddress(repository);
  }
}
