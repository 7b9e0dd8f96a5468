/*
 * Supplies GetPairedBluetoothPrinterName use cases by pulling a PrinterDeviceRepository from an
 * injected provider and passing it to the use case's constructor.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPairedBluetoothPrinterName_Factory implements Factory<GetPairedBluetoothPrinterName> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public GetPairedBluetoothPrinterName_Factory(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPairedBluetoothPrinterName get() {
    // No instance is cached: two calls give two separate use case objects, each holding whatever
    // the provider returned at that call.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same single provider.
   */
  public static GetPairedBluetoothPrinterName_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new GetPairedBluetoothPrinterName_Factory(repositoryProvider);
  }

  public static GetPairedBluetoothPrinterName newInstance(PrinterDeviceRepository repository) {
    return new GetPairedBluetoothPrinterName(repository);
  }
}
