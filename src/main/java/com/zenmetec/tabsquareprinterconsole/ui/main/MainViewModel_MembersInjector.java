/*
 * Fills the injectable fields of an existing MainViewModel from seven providers. The constructor,
 * or create, stores one provider for each dependency. injectMembers then asks each provider for a
 * value and writes it into the instance. It first hands the print command to
 * BaseViewModel_MembersInjector for the field on the base view model, then sets the six fields
 * declared on MainViewModel through the static helpers below. Each static helper can also be
 * called alone to set one field from a value already in hand, without going through a provider.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main;

import android.app.Application;

import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository;
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  /**
   * Every provider is read once per injectMembers call. Whether get returns a shared object or a
   * new one depends on how that dependency is bound, not on this class.
   */
  private final Provider<PrintCommand> printCommandProvider;

  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  private final Provider<TabsFirestoreManager> firestoreManagerProvider;

  private final Provider<PendingPrintQueue> pendingPrintQueueProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public MainViewModel_MembersInjector(Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<PendingPrintQueue> pendingPrintQueueProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<TransactionRepository> repositoryProvider, Provider<Application> applicationProvider) {
    this.printCommandProvider = printCommandProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.pendingPrintQueueProvider = pendingPrintQueueProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector<MainViewModel>, so callers depend on the
   * interface and not on this class.
   */
  public static MembersInjector<MainViewModel> create(
      Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<PendingPrintQueue> pendingPrintQueueProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<TransactionRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new MainViewModel_MembersInjector(printCommandProvider, preferenceManagerProvider, firestoreManagerProvider, pendingPrintQueueProvider, printerConsoleConfigProvider, repositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The print command field belongs to the base view model, so it is set through the base
    // class's injector. MerchantConsoleViewModel_Factory and
    // MerchantConsoleViewModel_MembersInjector use the same call.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    // Values are fetched one after another in this order. If a provider throws, injection stops
    // there and the fields after it keep whatever they held before.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectFirestoreManager(instance, firestoreManagerProvider.get());
    injectPendingPrintQueue(instance, pendingPrintQueueProvider.get());
    injectPrinterConsoleConfig(instance, printerConsoleConfigProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. The value is not
   * checked, and a null argument is simply stored.
   */
  public static void injectPreferenceManager(MainViewModel instance,
      SharePreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectFirestoreManager(MainViewModel instance,
      TabsFirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }

  public static void injectPendingPrintQueue(MainViewModel instance,
      PendingPrintQueue pendingPrintQueue) {
    instance.pendingPrintQueue = pendingPrintQueue;
  }

  public static void injectPrinterConsoleConfig(MainViewModel instance,
      PrinterConsoleConfig printerConsoleConfig) {
    instance.printerConsoleConfig = printerConsoleConfig;
  }

  public static void injectRepository(MainViewModel instance, TransactionRepository repository) {
    instance.repository = repository;
  }

  /**
   * Like the other helpers, this overwrites any value already in the field, so injecting twice
   * leaves the last value.
   */
  public static void injectApplication(MainViewModel instance, Application application) {
    instance.application = application;
  }
}
