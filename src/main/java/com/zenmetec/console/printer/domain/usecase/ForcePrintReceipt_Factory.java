/*
 * Assembles the ForcePrintReceipt use case from seven collaborators: receipt config, printing
 * queue and pending receipt repositories, two printer command objects, a LogToDataDog logger and a
 * LaunchDarklyInstance. The constructor only stores the seven providers; every get() resolves all
 * of them in declaration order and builds a new ForcePrintReceipt. One of them is
 * MultiPrinterCommand, which its own factory builds from nine further collaborators, so a single
 * get() here can trigger a deep chain of lookups.
 */
package com.zenmetec.console.printer.domain.usecase;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository;
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForcePrintReceipt_Factory implements Factory<ForcePrintReceipt> {
  /**
   * First constructor argument; the domain ReceiptConfigRepository interface, not the data-layer
   * implementation.
   */
  private final Provider<ReceiptConfigRepository> configRepositoryProvider;

  /**
   * Printing queue repository, the same interface used by AddToPrintingQueue and
   * ClearAllPrintingQueue.
   */
  private final Provider<PrintingQueueRepository> repositoryProvider;

  /**
   * Pending receipt repository interface, second of the three repositories passed to the use case.
   */
  private final Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider;

  /**
   * Supplies a PrinterLibraryCommand; resolved before the MultiPrinterCommand because of argument
   * order in get().
   */
  private final Provider<PrinterLibraryCommand> printerCommandProvider;

  /**
   * Resolving this provider may in turn resolve everything MultiPrinterCommand_Factory needs,
   * including an AckPrintingOrder and a PrinterManager.
   */
  private final Provider<MultiPrinterCommand> multiPrinterCommandProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  /**
   * Last of the seven arguments.
   */
  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  public ForcePrintReceipt_Factory(Provider<ReceiptConfigRepository> configRepositoryProvider,
      Provider<PrintingQueueRepository> repositoryProvider,
      Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider,
      Provider<PrinterLibraryCommand> printerCommandProvider,
      Provider<MultiPrinterCommand> multiPrinterCommandProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.pendingReceiptRepositoryProvider = pendingReceiptRepositoryProvider;
    this.printerCommandProvider = printerCommandProvider;
    this.multiPrinterCommandProvider = multiPrinterCommandProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public ForcePrintReceipt get() {
    // Arguments are evaluated left to right, so a failing provider prevents every later provider
    // from being called and no ForcePrintReceipt is built.
    return newInstance(configRepositoryProvider.get(), repositoryProvider.get(), pendingReceiptRepositoryProvider.get(), printerCommandProvider.get(), multiPrinterCommandProvider.get(), logToDataDogProvider.get(), launchDarklyInstanceProvider.get());
  }

  public static ForcePrintReceipt_Factory create(
      Provider<ReceiptConfigRepository> configRepositoryProvider,
      Provider<PrintingQueueRepository> repositoryProvider,
      Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider,
      Provider<PrinterLibraryCommand> printerCommandProvider,
      Provider<MultiPrinterCommand> multiPrinterCommandProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    // Parameters must be passed in exactly the constructor's order; several share no type, so a
    // swap would fail to compile, while same-typed ones would not.
    return new ForcePrintReceipt_Factory(configRepositoryProvider, repositoryProvider, pendingReceiptRepositoryProvider, printerCommandProvider, multiPrinterCommandProvider, logToDataDogProvider, launchDarklyInstanceProvider);
  }

  public static ForcePrintReceipt newInstance(ReceiptConfigRepository configRepository,
      PrintingQueueRepository repository, PendingReceiptRepository pendingReceiptRepository,
      PrinterLibraryCommand printerCommand, MultiPrinterCommand multiPrinterCommand,
      LogToDataDog logToDataDog, LaunchDarklyInstance launchDarklyInstance) {
    // Direct construction with no null checks on any of the seven arguments.
    return new ForcePrintReceipt(configRepository, repository, pendingReceiptRepository, printerCommand, multiPrinterCommand, logToDataDog, launchDarklyInstance);
  }
}
