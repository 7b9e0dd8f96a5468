/*
 * Supplies SetQRBluetoothPrinterAddress use cases backed by a QrRepository from the injected
 * provider, unlike SetPrinterBluetoothAddress, which takes a PrinterDeviceRepository.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetQRBluetoothPrinterAddress_Factory implements Factory<SetQRBluetoothPrinterAddress> {
  private final Provider<QrRepository> repositoryProvider;

  public SetQRBluetoothPrinterAddress_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetQRBluetoothPrinterAddress get() {
    // Resolves the QR repository from its provider and builds a new use case on every call.
    return newInstance(repositoryProvider.get());
  }

  public static SetQRBluetoothPrinterAddress_Factory create(
      Provider<QrRepository> repositoryProvider) {
    return new SetQRBluetoothPrinterAddress_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a QrRepository the caller already holds.
   */
  public static SetQRBluetoothPrinterAddress newInstance(QrRepository repository) {
    return new SetQRBluetoothPrinterAddress(repository);
  }
}
