/*
 * Supplies GetQRBluetoothPrinterName use cases backed by a QrRepository resolved from an injected
 * provider.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQRBluetoothPrinterName_Factory implements Factory<GetQRBluetoothPrinterName> {
  private final Provider<QrRepository> repositoryProvider;

  public GetQRBluetoothPrinterName_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQRBluetoothPrinterName get() {
    // A new use case is made on every call, and the repository it gets is whatever the provider
    // yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetQRBluetoothPrinterName_Factory create(
      Provider<QrRepository> repositoryProvider) {
    return new GetQRBluetoothPrinterName_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path for callers that already have a QrRepository.
   */
  public static GetQRBluetoothPrinterName newInstance(QrRepository repository) {
    return new GetQRBluetoothPrinterName(repository);
  }
}
