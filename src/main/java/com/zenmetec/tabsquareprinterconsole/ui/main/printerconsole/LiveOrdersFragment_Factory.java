/*
 * Builds LiveOrdersFragment objects for Dagger: the fragment is made with its no-argument
 * constructor and then six fields are filled in, namely the pending print queue, logger,
 * preference manager, printer console config, transaction repository and feedback router. Each
 * dependency comes from a Provider stored at construction and is fetched again on every get(), so
 * the factory keeps no fragment state. The field setters are the static methods of
 * LiveOrdersFragment_MembersInjector, which makes the same six assignments in the same order.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveOrdersFragment_Factory implements Factory<LiveOrdersFragment> {
  /**
   * Providers are kept instead of values so each get() can ask the binding for its current object.
   */
  private final Provider<PendingPrintQueue> pendingPrintQueueProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<FeatureFeedbackRouter> feedbackRouterProvider;

  public LiveOrdersFragment_Factory(Provider<PendingPrintQueue> pendingPrintQueueProvider,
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

  @Override
  public LiveOrdersFragment get() {
    // All six fields are set before the instance is returned, so a caller never receives a partly
    // injected fragment; if any provider throws, the exception propagates and the instance is not
    // returned.
    LiveOrdersFragment instance = newInstance();
    LiveOrdersFragment_MembersInjector.injectPendingPrintQueue(instance, pendingPrintQueueProvider.get());
    LiveOrdersFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    LiveOrdersFragment_MembersInjector.injectSharePreferenceManager(instance, sharePreferenceManagerProvider.get());
    LiveOrdersFragment_MembersInjector.injectPrinterConsoleConfig(instance, printerConsoleConfigProvider.get());
    LiveOrdersFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    LiveOrdersFragment_MembersInjector.injectFeedbackRouter(instance, feedbackRouterProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static LiveOrdersFragment_Factory create(
      Provider<PendingPrintQueue> pendingPrintQueueProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    return new LiveOrdersFragment_Factory(pendingPrintQueueProvider, loggerProvider, sharePreferenceManagerProvider, printerConsoleConfigProvider, repositoryProvider, feedbackRouterProvider);
  }

  /**
   * Runs the constructor only; get() relies on the injector calls that follow to set all six
   * fields.
   */
  public static LiveOrdersFragment newInstance() {
    return new LiveOrdersFragment();
  }
}
