/*
 * Supplies SetBluetoothPairedPrinterName use cases, passing a PrinterDeviceRepository from the
 * injected provider to each new instance.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBluetoothPairedPrinterName_Factory implements Factory<SetBluetoothPairedPrinterName> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public SetBluetoothPairedPrinterName_Factory(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetBluetoothPairedPrinterName get() {
    // No caching happens here: every call resolves the provider and builds a new object.
    return newInstance(repositoryProvider.get());
  }

  /**
   * create and the public constructor are interchangeable; both just wrap the given provider.
   */
  public static SetBluetoothPairedPrinterName_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new SetBluetoothPairedPrinterName_Factory(repositoryProvider);
  }

  public static SetBluetoothPairedPrinterName newInstance(PrinterDeviceRepository repository) {
    return new SetBluetoothPairedPrinterName(repository);
  }
}
