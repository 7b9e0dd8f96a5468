/*
 * Creates PendingPrintQueue instances for Dagger through constructor injection. get() pulls one
 * value from each of four providers and passes them straight to the PendingPrintQueue constructor.
 * The queue therefore has every dependency before any of its own code runs.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.revamp.db.repository.PrintHistoryRepository;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingPrintQueue_Factory implements Factory<PendingPrintQueue> {
  private final Provider<SharePreferenceManager> appsPreferencesProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<PrintHistoryRepository> repositoryPrintProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public PendingPrintQueue_Factory(Provider<SharePreferenceManager> appsPreferencesProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<PrintHistoryRepository> repositoryPrintProvider,
      Provider<LoggingHelper> loggingHelperProvider) {
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.repositoryPrintProvider = repositoryPrintProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  @Override
  public PendingPrintQueue get() {
    // Providers are called in constructor parameter order: preferences, logger, print history
    // repository, then logging helper. Each get() returns a new queue built from whatever those
    // providers return.
    return newInstance(appsPreferencesProvider.get(), loggerProvider.get(), repositoryPrintProvider.get(), loggingHelperProvider.get());
  }

  public static PendingPrintQueue_Factory create(
      Provider<SharePreferenceManager> appsPreferencesProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<PrintHistoryRepository> repositoryPrintProvider,
      Provider<LoggingHelper> loggingHelperProvider) {
    return new PendingPrintQueue_Factory(appsPreferencesProvider, loggerProvider, repositoryPrintProvider, loggingHelperProvider);
  }

  /**
   * Takes plain values rather than providers, so a caller can build a queue with chosen
   * dependencies without going through Dagger.
   */
  public static PendingPrintQueue newInstance(SharePreferenceManager appsPreferences,
      ZenmetecLog logger, PrintHistoryRepository repositoryPrint, LoggingHelper loggingHelper) {
    return new PendingPrintQueue(appsPreferences, logger, repositoryPrint, loggingHelper);
  }
}
