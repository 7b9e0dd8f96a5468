/*
 * Supplies ResetQRBluetoothPrinterNameAndAddress use cases. Although the name refers to QR, the
 * only dependency is a PrinterDeviceRepository, not the QrRepository used by the QR getters.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetQRBluetoothPrinterNameAndAddress_Factory implements Factory<ResetQRBluetoothPrinterNameAndAddress> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public ResetQRBluetoothPrinterNameAndAddress_Factory(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetQRBluetoothPrinterNameAndAddress get() {
    // Resolves the repository from its provider and builds a new use case on every call.
    return newInstance(repositoryProvider.get());
  }

  public static ResetQRBluetoothPrinterNameAndAddress_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new ResetQRBluetoothPrinterNameAndAddress_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository the caller already has.
   */
  public static ResetQRBluetoothPrinterNameAndAddress newInstance(
      PrinterDeviceRepository repository) {
    return new ResetQRBluetoothPrinterNameAndAddress(repository);
  }
}
