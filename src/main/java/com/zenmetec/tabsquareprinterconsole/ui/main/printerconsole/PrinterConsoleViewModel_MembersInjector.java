/*
 * Sets the seven field-injected dependencies of an existing PrinterConsoleViewModel. The
 * constructor only stores providers. On each invocation, injectMembers calls each provider once,
 * hands printCommand to the base class's injector and assigns the other six through the static
 * setters below. PrinterConsoleViewModel_Factory.get() also calls those setters directly, so both
 * paths assign the same fields in the same order.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.core.config.ReceiptConfig;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository;
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrinterConsoleViewModel_MembersInjector implements MembersInjector<PrinterConsoleViewModel> {
  /**
   * These are the same seven providers, in the same order, as the last seven of
   * PrinterConsoleViewModel_Factory. The constructor's ten dependencies are absent because this
   * class never constructs a view model.
   */
  private final Provider<PrintCommand> printCommandProvider;

  private final Provider<TabsFirestoreManager> firestoreManagerProvider;

  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  private final Provider<ReceiptConfig> receiptConfigProvider;

  public PrinterConsoleViewModel_MembersInjector(Provider<PrintCommand> printCommandProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider,
      Provider<ReceiptConfig> receiptConfigProvider) {
    this.printCommandProvider = printCommandProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
    this.receiptConfigProvider = receiptConfigProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers; the static
   * setters stay reachable through the class name.
   */
  public static MembersInjector<PrinterConsoleViewModel> create(
      Provider<PrintCommand> printCommandProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider,
      Provider<ReceiptConfig> receiptConfigProvider) {
    return new PrinterConsoleViewModel_MembersInjector(printCommandProvider, firestoreManagerProvider, repositoryProvider, preferenceManagerProvider, loggerProvider, loggingHelperProvider, receiptConfigProvider);
  }

  /**
   * Runs on an already constructed instance. Calling it twice pulls fresh values from every
   * provider and overwrites all seven fields, so whether the same objects are kept depends on the
   * providers.
   */
  @Override
  public void injectMembers(PrinterConsoleViewModel instance) {
    // The base class field goes first, the same order the factory uses.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    injectFirestoreManager(instance, firestoreManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectLoggingHelper(instance, loggingHelperProvider.get());
    injectReceiptConfig(instance, receiptConfigProvider.get());
  }

  /**
   * Each setter writes straight into a field of the view model, so those fields cannot be private.
   * The value is stored as given, with no null check.
   */
  public static void injectFirestoreManager(PrinterConsoleViewModel instance,
      TabsFirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }

  public static void injectRepository(PrinterConsoleViewModel instance,
      TransactionRepository repository) {
    instance.repository = repository;
  }

  public static void injectPreferenceManager(PrinterConsoleViewModel instance,
      SharePreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectLogger(PrinterConsoleViewModel instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  public static void injectLoggingHelper(PrinterConsoleViewModel instance,
      LoggingHelper loggingHelper) {
    instance.loggingHelper = loggingHelper;
  }

  public static void injectReceiptConfig(PrinterConsoleViewModel instance,
      ReceiptConfig receiptConfig) {
    instance.receiptConfig = receiptConfig;
  }
}
