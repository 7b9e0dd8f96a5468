/*
 * Builds ObservePrintingQueue objects for Dagger from eight Providers, one for each constructor
 * argument. The constructor and create only store the Providers. Each get() call then asks every
 * Provider for a value, in constructor order, and passes the values to newInstance, which calls
 * the ObservePrintingQueue constructor. Whether a dependency is shared or new on each call is
 * decided by its Provider, not here. The factory holds no state other than the eight stored
 * Providers.
 */
package com.zenmetec.console.printer.domain.usecase;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository;
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it implements Factory<ObservePrintingQueue>, the dependency graph can use this class
 * wherever a Provider of ObservePrintingQueue is expected.
 */
public final class ObservePrintingQueue_Factory implements Factory<ObservePrintingQueue> {
  private final Provider<ReceiptConfigRepository> configRepositoryProvider;

  private final Provider<PrintingQueueRepository> repositoryProvider;

  private final Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider;

  private final Provider<PrinterLibraryCommand> printerCommandProvider;

  private final Provider<MultiPrinterCommand> multiPrinterCommandProvider;

  private final Provider<LogToDataDog> addToDataDogProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  /**
   * Nothing is resolved here, so a dependency that cannot be built fails only when get() is
   * called.
   */
  public ObservePrintingQueue_Factory(Provider<ReceiptConfigRepository> configRepositoryProvider,
      Provider<PrintingQueueRepository> repositoryProvider,
      Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider,
      Provider<PrinterLibraryCommand> printerCommandProvider,
      Provider<MultiPrinterCommand> multiPrinterCommandProvider,
      Provider<LogToDataDog> addToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.pendingReceiptRepositoryProvider = pendingReceiptRepositoryProvider;
    this.printerCommandProvider = printerCommandProvider;
    this.multiPrinterCommandProvider = multiPrinterCommandProvider;
    this.addToDataDogProvider = addToDataDogProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public ObservePrintingQueue get() {
    // All eight Providers are resolved on every call. If any Provider.get() throws, the exception
    // propagates and no ObservePrintingQueue is built. The argument order must match the
    // newInstance parameters. For example, the second value comes from repositoryProvider and
    // becomes the PrintingQueueRepository argument.
    return newInstance(configRepositoryProvider.get(), repositoryProvider.get(), pendingReceiptRepositoryProvider.get(), printerCommandProvider.get(), multiPrinterCommandProvider.get(), addToDataDogProvider.get(), logErrorToDataDogProvider.get(), launchDarklyInstanceProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same eight Providers in the same
   * order.
   */
  public static ObservePrintingQueue_Factory create(
      Provider<ReceiptConfigRepository> configRepositoryProvider,
      Provider<PrintingQueueRepository> repositoryProvider,
      Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider,
      Provider<PrinterLibraryCommand> printerCommandProvider,
      Provider<MultiPrinterCommand> multiPrinterCommandProvider,
      Provider<LogToDataDog> addToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new ObservePrintingQueue_Factory(configRepositoryProvider, repositoryProvider, pendingReceiptRepositoryProvider, printerCommandProvider, multiPrinterCommandProvider, addToDataDogProvider, logErrorToDataDogProvider, launchDarklyInstanceProvider);
  }

  /**
   * Skips the Providers and takes dependencies that are already built. It passes them unchanged
   * and in the same order to the ObservePrintingQueue constructor.
   */
  public static ObservePrintingQueue newInstance(ReceiptConfigRepository configRepository,
      PrintingQueueRepository repository, PendingReceiptRepository pendingReceiptRepository,
      PrinterLibraryCommand printerCommand, MultiPrinterCommand multiPrinterCommand,
      LogToDataDog addToDataDog, LogErrorToDataDog logErrorToDataDog,
      LaunchDarklyInstance launchDarklyInstance) {
    return new ObservePrintingQueue(configRepository, repository, pendingReceiptRepository, printerCommand, multiPrinterCommand, addToDataDog, logErrorToDataDog, launchDarklyInstance);
  }
}
