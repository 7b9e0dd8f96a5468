/*
 * Assembles the MultiPrinterCommand use case from nine collaborators: receipt config repository,
 * GetStorePrinter, PrinterManager, two logging objects, AckPrintingOrder, ConfigDataStore,
 * LocaleContextProvider and LaunchDarklyInstance. The constructor only stores providers; get()
 * resolves all nine in declaration order and constructs a new command each time. Two of these are
 * themselves built by factories in this package set: AckPrintingOrder from a PrintingAckRepository
 * and PrinterManager from PrinterModule, so one get() can cascade through Retrofit and repository
 * lookups.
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

public final class MultiPrinterCommand_Factory implements Factory<MultiPrinterCommand> {
  private final Provider<ReceiptConfigRepository> configRepositoryProvider;

  /**
   * GetStorePrinter comes from the setting domain's use cases, so building this command depends on
   * that package being wired too.
   */
  private final Provider<GetStorePrinter> getStorePrinterProvider;

  /**
   * Receives the PrinterManager interface; a null from the module is already rejected by
   * PrinterModule_GetPrinterManagerImpFactory.
   */
  private final Provider<PrinterManager> printerManagerProvider;

  /**
   * Supplies the LogToDataDog logger, passed fourth despite the differing field name.
   */
  private final Provider<LogToDataDog> addToDataDogProvider;

  /**
   * Building AckPrintingOrder resolves a PrintingAckRepository, which in turn needs a
   * ConfigDataStore and an acknowledgement data source.
   */
  private final Provider<AckPrintingOrder> ackPrintingOrderProvider;

  /**
   * Supplies the LogErrorToDataDog logger, passed sixth.
   */
  private final Provider<LogErrorToDataDog> errorToDataDogProvider;

  /**
   * The same ConfigDataStore type also reaches the receipt config repository; whether they share
   * one instance depends on the provider.
   */
  private final Provider<ConfigDataStore> dataStoreProvider;

  /**
   * Named contextProvider but holds a LocaleContextProvider, passed eighth.
   */
  private final Provider<LocaleContextProvider> contextProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  public MultiPrinterCommand_Factory(Provider<ReceiptConfigRepository> configRepositoryProvider,
      Provider<GetStorePrinter> getStorePrinterProvider,
      Provider<PrinterManager> printerManagerProvider, Provider<LogToDataDog> addToDataDogProvider,
      Provider<AckPrintingOrder> ackPrintingOrderProvider,
      Provider<LogErrorToDataDog> errorToDataDogProvider,
      Provider<ConfigDataStore> dataStoreProvider, Provider<LocaleContextProvider> contextProvider,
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
  public MultiPrinterCommand get() {
    // Left-to-right evaluation: the config repository is resolved first and the
    // LaunchDarklyInstance last; an exception from any provider stops the rest and no command is
    // created.
    return newInstance(configRepositoryProvider.get(), getStorePrinterProvider.get(), printerManagerProvider.get(), addToDataDogProvider.get(), ackPrintingOrderProvider.get(), errorToDataDogProvider.get(), dataStoreProvider.get(), contextProvider.get(), launchDarklyInstanceProvider.get());
  }

  public static MultiPrinterCommand_Factory create(
      Provider<ReceiptConfigRepository> configRepositoryProvider,
      Provider<GetStorePrinter> getStorePrinterProvider,
      Provider<PrinterManager> printerManagerProvider, Provider<LogToDataDog> addToDataDogProvider,
      Provider<AckPrintingOrder> ackPrintingOrderProvider,
      Provider<LogErrorToDataDog> errorToDataDogProvider,
      Provider<ConfigDataStore> dataStoreProvider, Provider<LocaleContextProvider> contextProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    // Argument order mirrors the constructor; reordering the two logging providers or the two
    // repositories would still need matching changes in newInstance.
    return new MultiPrinterCommand_Factory(configRepositoryProvider, getStorePrinterProvider, printerManagerProvider, addToDataDogProvider, ackPrintingOrderProvider, errorToDataDogProvider, dataStoreProvider, contextProvider, launchDarklyInstanceProvider);
  }

  public static MultiPrinterCommand newInstance(ReceiptConfigRepository configRepository,
      GetStorePrinter getStorePrinter, PrinterManager printerManager, LogToDataDog addToDataDog,
      AckPrintingOrder ackPrintingOrder, LogErrorToDataDog errorToDataDog,
      ConfigDataStore dataStore, LocaleContextProvider contextProvider,
      LaunchDarklyInstance launchDarklyInstance) {
    // Direct construction with no null checks on any of the nine arguments.
    return new MultiPrinterCommand(configRepository, getStorePrinter, printerManager, addToDataDog, ackPrintingOrder, errorToDataDog, dataStore, contextProvider, launchDarklyInstance);
  }
}
