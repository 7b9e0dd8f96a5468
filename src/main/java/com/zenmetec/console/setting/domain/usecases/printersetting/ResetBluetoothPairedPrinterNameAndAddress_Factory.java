/*
 * Supplies ResetBluetoothPairedPrinterNameAndAddress use cases, each constructed with a
 * PrinterDeviceRepository drawn from the injected provider.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetBluetoothPairedPrinterNameAndAddress_Factory implements Factory<ResetBluetoothPairedPrinterNameAndAddress> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public ResetBluetoothPairedPrinterNameAndAddress_Factory(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    // Stores the provider itself, not a repository, so the repository is looked up anew on every
    // get call.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetBluetoothPairedPrinterNameAndAddress get() {
    // Each call returns a separate use case object, so callers that need one shared instance must
    // keep it themselves.
    return newInstance(repositoryProvider.get());
  }

  public static ResetBluetoothPairedPrinterNameAndAddress_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new ResetBluetoothPairedPrinterNameAndAddress_Factory(repositoryProvider);
  }

  public static ResetBluetoothPairedPrinterNameAndAddress newInstance(
      PrinterDeviceRepository repository) {
    return new ResetBluetoothPairedPrinterNameAndAddress(repository);
  }
}
