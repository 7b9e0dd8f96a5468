/*
 * Fills the six injected fields of a LiveOrdersFragment that already exists, which suits fragments
 * because Android recreates them through their no-argument constructor. The instance form keeps
 * one Provider per field and pulls a fresh value from each in injectMembers, while the static
 * inject methods each assign one field and are shared with LiveOrdersFragment_Factory. Because the
 * fields are written directly, the fragment must declare them non-private and visible in this
 * package.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveOrdersFragment_MembersInjector implements MembersInjector<LiveOrdersFragment> {
  private final Provider<PendingPrintQueue> pendingPrintQueueProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<FeatureFeedbackRouter> feedbackRouterProvider;

  public LiveOrdersFragment_MembersInjector(Provider<PendingPrintQueue> pendingPrintQueueProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    this.pendingPrintQueueProvider = pendingPrintQueueProvider;
    this.loggerProvider = loggerProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.repositoryProvider = repositoryProvider;
    this.feedbackRouterProvider = feedbackRouterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<LiveOrdersFragment> create(
      Provider<PendingPrintQueue> pendingPrintQueueProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    return new LiveOrdersFragment_MembersInjector(pendingPrintQueueProvider, loggerProvider, sharePreferenceManagerProvider, printerConsoleConfigProvider, repositoryProvider, feedbackRouterProvider);
  }

  @Override
  public void injectMembers(LiveOrdersFragment instance) {
    // Same order as LiveOrdersFragment_Factory.get(); each setter runs independently, so if a
    // provider throws, the fields before it are already set and those after it are left untouched.
    injectPendingPrintQueue(instance, pendingPrintQueueProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSharePreferenceManager(instance, sharePreferenceManagerProvider.get());
    injectPrinterConsoleConfig(instance, printerConsoleConfigProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectFeedbackRouter(instance, feedbackRouterProvider.get());
  }

  /**
   * Direct assignment with no null check; calling injectMembers again overwrites every field with
   * new provider values.
   */
  public static void injectPendingPrintQueue(LiveOrdersFragment instance,
      PendingPrintQueue pendingPrintQueue) {
    instance.pendingPrintQueue = pendingPrintQueue;
  }

  public static void injectLogger(LiveOrdersFragment instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  public static void injectSharePreferenceManager(LiveOrdersFragment instance,
      SharePreferenceManager sharePreferenceManager) {
    instance.sharePreferenceManager = sharePreferenceManager;
  }

  public static void injectPrinterConsoleConfig(LiveOrdersFragment instance,
      PrinterConsoleConfig printerConsoleConfig) {
    instance.printerConsoleConfig = printerConsoleConfig;
  }

  /**
   * The repository is stored as given, so the fragment and any other holder of the same binding
   * share that object if the binding returns a shared one.
   */
  public static void injectRepository(LiveOrdersFragment instance,
      TransactionRepository repository) {
    instance.repository = repository;
  }

  /**
   * Last of the six setters and shared with the factory, so adding a field means adding a matching
   * call in both places.
   */
  public static void injectFeedbackRouter(LiveOrdersFragment instance,
      FeatureFeedbackRouter feedbackRouter) {
    instance.feedbackRouter = feedbackRouter;
  }
}
