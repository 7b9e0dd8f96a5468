/*
 * Builds PrinterLibraryCommand objects for Dagger from nine Providers, one for each constructor
 * argument. The constructor and create only store them. Each get() call resolves every Provider in
 * constructor order and passes the values to newInstance, which calls the PrinterLibraryCommand
 * constructor. Parameter names do not always match their types. For example, contextProvider
 * supplies a LocaleContextProvider, which reaches the constructor as the context argument. The
 * factory keeps no state beyond the stored Providers.
 */
package com.zenmetec.console.printer.domain.usecase;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.core.LocaleContextProvider;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository;
import com.zenmetec.console.setting.domain.usecases.GetStorePrinter;
import com.zenmetec.printer.PrinterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterLibraryCommand_Factory implements Factory<PrinterLibraryCommand> {
  private final Provider<ReceiptConfigRepository> configRepositoryProvider;

  private final Provider<GetStorePrinter> getStorePrinterProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<LogToDataDog> addToDataDogProvider;

  private final Provider<AckPrintingOrder> ackPrintingOrderProvider;

  private final Provider<LogErrorToDataDog> errorToDataDogProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<LocaleContextProvider> contextProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  /**
   * The Providers are only stored here, so a missing or failing dependency shows up on the first
   * get() call, not at construction.
   */
  public PrinterLibraryCommand_Factory(Provider<ReceiptConfigRepository> configRepositoryProvider,
      Provider<GetStorePrinter> getStorePrinterProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LogToDataDog> addToDataDogProvider,
      Provider<AckPrintingOrder> ackPrintingOrderProvider,
      Provider<LogErrorToDataDog> errorToDataDogProvider,
      Provider<ConfigDataStore> dataStoreProvider,
      Provider<LocaleContextProvider> contextProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getStorePrinterProvider = getStorePrinterProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.addToDataDogProvider = addToDataDogProvider;
    this.ackPrintingOrderProvider = ackPrintingOrderProvider;
    this.errorToDataDogProvider = errorToDataDogProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public PrinterLibraryCommand get() {
    // The nine Provider.get() calls run left to right. An exception from any of them stops the
    // build before the PrinterLibraryCommand constructor runs. The order is positional: swapping
    // two arguments of the same type, such as the two logging dependencies, would still compile
    // but would wire them wrongly.
    return newInstance(configRepositoryProvider.get(), getStorePrinterProvider.get(), printerManagerProvider.get(), addToDataDogProvider.get(), ackPrintingOrderProvider.get(), errorToDataDogProvider.get(), dataStoreProvider.get(), contextProvider.get(), launchDarklyInstanceProvider.get());
  }

  /**
   * Equivalent to the constructor with the same nine Providers in the same order.
   */
  public static PrinterLibraryCommand_Factory create(
      Provider<ReceiptConfigRepository> configRepositoryProvider,
      Provider<GetStorePrinter> getStorePrinterProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LogToDataDog> addToDataDogProvider,
      Provider<AckPrintingOrder> ackPrintingOrderProvider,
      Provider<LogErrorToDataDog> errorToDataDogProvider,
      Provider<ConfigDataStore> dataStoreProvider,
      Provider<LocaleContextProvider> contextProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new PrinterLibraryCommand_Factory(configRepositoryProvider, getStorePrinterProvider, printerManagerProvider, addToDataDogProvider, ackPrintingOrderProvider, errorToDataDogProvider, dataStoreProvider, contextProvider, launchDarklyInstanceProvider);
  }

  /**
   * Takes ready-built dependencies instead of Providers and forwards them unchanged, in parameter
   * order, to the PrinterLibraryCommand constructor.
   */
  public static PrinterLibraryCommand newInstance(ReceiptConfigRepository configRepository,
      GetStorePrinter getStorePrinter, PrinterManager printerManager,
      LogToDataDog addToDataDog, AckPrintingOrder ackPrintingOrder,
      LogErrorToDataDog errorToDataDog, ConfigDataStore dataStore,
      LocaleContextProvider context, LaunchDarklyInstance launchDarklyInstance) {
    return new PrinterLibraryCommand(configRepository, getStorePrinter, printerManager, addToDataDog, ackPrintingOrder, errorToDataDog, dataStore, context, launchDarklyInstance);
  }
}
