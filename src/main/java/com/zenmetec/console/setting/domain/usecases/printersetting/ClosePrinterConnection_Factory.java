/*
 * Builds ClosePrinterConnection use cases for Dagger's dependency graph from five injected
 * providers: a printer manager, the printer device and store printer repositories, and two DataDog
 * loggers. The graph holds one factory, made by the constructor or by create. Each get call pulls
 * a fresh value from every provider and passes them through newInstance to the use case's
 * constructor. newInstance can also be called directly with ready objects, which skips the
 * providers.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository;
import com.zenmetec.printer.PrinterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClosePrinterConnection_Factory implements Factory<ClosePrinterConnection> {
  /**
   * The providers are kept rather than their values, so each get call resolves its dependencies at
   * that moment. Whether that gives a shared object or a new one depends on how each provider was
   * bound.
   */
  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<PrinterDeviceRepository> printerDeviceRepositoryProvider;

  private final Provider<StorePrinterRepository> storePrinterRepositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public ClosePrinterConnection_Factory(Provider<PrinterManager> printerManagerProvider,
      Provider<PrinterDeviceRepository> printerDeviceRepositoryProvider,
      Provider<StorePrinterRepository> storePrinterRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.printerManagerProvider = printerManagerProvider;
    this.printerDeviceRepositoryProvider = printerDeviceRepositoryProvider;
    this.storePrinterRepositoryProvider = storePrinterRepositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public ClosePrinterConnection get() {
    // Java evaluates the arguments left to right, so the printer manager is resolved first. If any
    // provider throws, the later ones are not called and no use case is built.
    return newInstance(printerManagerProvider.get(), printerDeviceRepositoryProvider.get(), storePrinterRepositoryProvider.get(), logToDataDogProvider.get(), logErrorToDataDogProvider.get());
  }

  public static ClosePrinterConnection_Factory create(
      Provider<PrinterManager> printerManagerProvider,
      Provider<PrinterDeviceRepository> printerDeviceRepositoryProvider,
      Provider<StorePrinterRepository> storePrinterRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new ClosePrinterConnection_Factory(printerManagerProvider, printerDeviceRepositoryProvider, storePrinterRepositoryProvider, logToDataDogProvider, logErrorToDataDogProvider);
  }

  public static ClosePrinterConnection newInstance(PrinterManager printerManager,
      PrinterDeviceRepository printerDeviceRepository,
      StorePrinterRepository storePrinterRepository, LogToDataDog logToDataDog,
      LogErrorToDataDog logErrorToDataDog) {
    return new ClosePrinterConnection(printerManager, printerDeviceRepository, storePrinterRepository, logToDataDog, logErrorToDataDog);
  }
}
