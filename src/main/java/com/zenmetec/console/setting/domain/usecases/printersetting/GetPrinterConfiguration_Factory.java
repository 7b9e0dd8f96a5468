/*
 * Builds GetPrinterConfiguration use cases from three injected providers: the printer device
 * repository, a QR repository and the store printer repository. Each get call resolves all three
 * providers and forwards the results through newInstance. The factory holds no state beyond the
 * three providers.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;
import com.zenmetec.console.setting.domain.repository.QrRepository;
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrinterConfiguration_Factory implements Factory<GetPrinterConfiguration> {
  private final Provider<PrinterDeviceRepository> printerDeviceRepositoryProvider;

  /**
   * Despite its generic name, this provider supplies the QrRepository, which is the second
   * constructor argument.
   */
  private final Provider<QrRepository> repositoryProvider;

  private final Provider<StorePrinterRepository> storePrinterRepositoryProvider;

  public GetPrinterConfiguration_Factory(
      Provider<PrinterDeviceRepository> printerDeviceRepositoryProvider,
      Provider<QrRepository> repositoryProvider,
      Provider<StorePrinterRepository> storePrinterRepositoryProvider) {
    this.printerDeviceRepositoryProvider = printerDeviceRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.storePrinterRepositoryProvider = storePrinterRepositoryProvider;
  }

  @Override
  public GetPrinterConfiguration get() {
    // Arguments follow the use case constructor's order: printer device repository, QR repository,
    // then store printer repository. Any change to that constructor's parameters must be mirrored
    // here and in newInstance.
    return newInstance(printerDeviceRepositoryProvider.get(), repositoryProvider.get(), storePrinterRepositoryProvider.get());
  }

  public static GetPrinterConfiguration_Factory create(
      Provider<PrinterDeviceRepository> printerDeviceRepositoryProvider,
      Provider<QrRepository> repositoryProvider,
      Provider<StorePrinterRepository> storePrinterRepositoryProvider) {
    return new GetPrinterConfiguration_Factory(printerDeviceRepositoryProvider, repositoryProvider, storePrinterRepositoryProvider);
  }

  public static GetPrinterConfiguration newInstance(
      PrinterDeviceRepository printerDeviceRepository, QrRepository repository,
      StorePrinterRepository storePrinterRepository) {
    return new GetPrinterConfiguration(printerDeviceRepository, repository, storePrinterRepository);
  }
}
