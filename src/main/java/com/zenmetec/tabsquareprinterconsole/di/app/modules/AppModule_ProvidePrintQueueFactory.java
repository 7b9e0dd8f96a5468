/*
 * Supplies the PendingPrintQueue by giving the module's providePrintQueue four dependencies: a
 * ZenmetecLog, a SharePreferenceManager, a PrintHistoryRepository and a LoggingHelper. The
 * constructor and create only store the module and the four providers. The work happens in get(),
 * which resolves each provider and calls the static providePrintQueue. Nothing is cached, so each
 * get() builds a queue through the module again.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.revamp.db.repository.PrintHistoryRepository;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrintQueueFactory implements Factory<PendingPrintQueue> {
  private final AppModule module;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<SharePreferenceManager> appsPreferencesProvider;

  private final Provider<PrintHistoryRepository> repositoryPrintProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public AppModule_ProvidePrintQueueFactory(AppModule module,
      Provider<ZenmetecLog> loggerProvider,
      Provider<SharePreferenceManager> appsPreferencesProvider,
      Provider<PrintHistoryRepository> repositoryPrintProvider,
      Provider<LoggingHelper> loggingHelperProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.repositoryPrintProvider = repositoryPrintProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  @Override
  public PendingPrintQueue get() {
    // Providers are resolved left to right (logger, preferences, history repository, logging
    // helper) before the module method runs, so a failure in any provider stops the queue from
    // being built.
    return providePrintQueue(module, loggerProvider.get(), appsPreferencesProvider.get(), repositoryPrintProvider.get(), loggingHelperProvider.get());
  }

  public static AppModule_ProvidePrintQueueFactory create(AppModule module,
      Provider<ZenmetecLog> loggerProvider,
      Provider<SharePreferenceManager> appsPreferencesProvider,
      Provider<PrintHistoryRepository> repositoryPrintProvider,
      Provider<LoggingHelper> loggingHelperProvider) {
    return new AppModule_ProvidePrintQueueFactory(module, loggerProvider, appsPreferencesProvider, repositoryPrintProvider, loggingHelperProvider);
  }

  public static PendingPrintQueue providePrintQueue(AppModule instance, ZenmetecLog logger,
      SharePreferenceManager appsPreferences, PrintHistoryRepository repositoryPrint,
      LoggingHelper loggingHelper) {
    // A null queue from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePrintQueue(logger, appsPreferences, repositoryPrint, loggingHelper));
  }
}
