/*
 * Builds OpenPrinterConnection use cases from four injected providers: a locale context provider,
 * the printer manager and two DataDog loggers. Unlike ClosePrinterConnection_Factory, it takes no
 * repositories. Each get call resolves every provider in turn and hands the results to
 * newInstance, which calls the use case constructor.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.core.LocaleContextProvider;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.printer.PrinterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenPrinterConnection_Factory implements Factory<OpenPrinterConnection> {
  /**
   * Holds a provider of LocaleContextProvider, so get yields the LocaleContextProvider object
   * itself, not a context. The use case receives it under the parameter name contextProvider.
   */
  private final Provider<LocaleContextProvider> contextProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public OpenPrinterConnection_Factory(Provider<LocaleContextProvider> contextProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.contextProvider = contextProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public OpenPrinterConnection get() {
    // Resolution order is the context provider, then the printer manager, then the two loggers. A
    // failure in one stops the rest, and no use case is returned.
    return newInstance(contextProvider.get(), printerManagerProvider.get(), logToDataDogProvider.get(), logErrorToDataDogProvider.get());
  }

  public static OpenPrinterConnection_Factory create(Provider<LocaleContextProvider> contextProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new OpenPrinterConnection_Factory(contextProvider, printerManagerProvider, logToDataDogProvider, logErrorToDataDogProvider);
  }

  public static OpenPrinterConnection newInstance(LocaleContextProvider contextProvider,
      PrinterManager printerManager, LogToDataDog logToDataDog,
      LogErrorToDataDog logErrorToDataDog) {
    return new OpenPrinterConnection(contextProvider, printerManager, logToDataDog, logErrorToDataDog);
  }
}
