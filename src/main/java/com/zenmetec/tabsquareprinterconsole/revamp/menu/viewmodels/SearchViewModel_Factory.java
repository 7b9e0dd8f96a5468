/*
 * Creates SearchViewModel objects from four constructor dependencies, each fetched from its
 * provider when get() runs, and then sets a print command through the base view model's member
 * injector. Providers are only stored at construction, and each get() returns a fresh view model
 * whose print command is set after the constructor.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.repositories.MenuRepository;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  /**
   * Not passed to the constructor; it is used only after construction in get().
   */
  private final Provider<PrintCommand> printCommandProvider;

  public SearchViewModel_Factory(Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<PrintCommand> printCommandProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
    this.printCommandProvider = printCommandProvider;
  }

  @Override
  public SearchViewModel get() {
    // Dependencies are fetched in constructor argument order, with one call to each provider per
    // view model.
    SearchViewModel instance = newInstance(preferenceManagerProvider.get(), menuRepositoryProvider.get(), loggerProvider.get(), loggingHelperProvider.get());
    // Because this runs after the constructor returns, the SearchViewModel constructor cannot rely
    // on the print command being present.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<PrintCommand> printCommandProvider) {
    return new SearchViewModel_Factory(preferenceManagerProvider, menuRepositoryProvider, loggerProvider, loggingHelperProvider, printCommandProvider);
  }

  /**
   * Constructs without member injection, so the result lacks a print command until
   * BaseViewModel_MembersInjector is applied.
   */
  public static SearchViewModel newInstance(SharePreferenceManager preferenceManager,
      MenuRepository menuRepository, ZenmetecLog logger, LoggingHelper loggingHelper) {
    return new SearchViewModel(preferenceManager, menuRepository, logger, loggingHelper);
  }
}
