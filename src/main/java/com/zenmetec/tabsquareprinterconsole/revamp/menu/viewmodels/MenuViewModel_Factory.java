/*
 * Creates MenuViewModel objects by pulling six constructor dependencies from their providers, then
 * setting a print command through the base view model's member injector. The seven providers are
 * stored at construction and read only inside get(), so nothing is resolved until a view model is
 * requested. Construction and the later print command injection always happen in that order, and
 * each get() returns a fresh view model.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowMenuFeedbackSheetUseCase;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi;
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.repositories.MenuRepository;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<ZenmetecApi> zenmetecApiProvider;

  private final Provider<ShouldShowMenuFeedbackSheetUseCase> shouldShowMenuFeedbackSheetUseCaseProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  /**
   * Kept apart from the other six because the print command is not a constructor argument; it is
   * applied after construction.
   */
  private final Provider<PrintCommand> printCommandProvider;

  public MenuViewModel_Factory(Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<ZenmetecApi> zenmetecApiProvider,
      Provider<ShouldShowMenuFeedbackSheetUseCase> shouldShowMenuFeedbackSheetUseCaseProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<PrintCommand> printCommandProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.zenmetecApiProvider = zenmetecApiProvider;
    this.shouldShowMenuFeedbackSheetUseCaseProvider = shouldShowMenuFeedbackSheetUseCaseProvider;
    this.loggingHelperProvider = loggingHelperProvider;
    this.printCommandProvider = printCommandProvider;
  }

  @Override
  public MenuViewModel get() {
    // Each provider is queried once per call, in constructor argument order, so any provider that
    // builds new objects yields a new set of dependencies for every view model.
    MenuViewModel instance = newInstance(preferenceManagerProvider.get(), menuRepositoryProvider.get(), loggerProvider.get(), zenmetecApiProvider.get(), shouldShowMenuFeedbackSheetUseCaseProvider.get(), loggingHelperProvider.get());
    // The print command is set only after the constructor has returned, so code running inside the
    // MenuViewModel constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    return instance;
  }

  public static MenuViewModel_Factory create(
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<ZenmetecApi> zenmetecApiProvider,
      Provider<ShouldShowMenuFeedbackSheetUseCase> shouldShowMenuFeedbackSheetUseCaseProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<PrintCommand> printCommandProvider) {
    return new MenuViewModel_Factory(preferenceManagerProvider, menuRepositoryProvider, loggerProvider, zenmetecApiProvider, shouldShowMenuFeedbackSheetUseCaseProvider, loggingHelperProvider, printCommandProvider);
  }

  /**
   * Calls only the constructor, so a view model obtained here has no print command injected; a
   * caller using it directly must apply BaseViewModel_MembersInjector itself, as get() does.
   */
  public static MenuViewModel newInstance(SharePreferenceManager preferenceManager,
      MenuRepository menuRepository, ZenmetecLog logger, ZenmetecApi zenmetecApi,
      ShouldShowMenuFeedbackSheetUseCase shouldShowMenuFeedbackSheetUseCase,
      LoggingHelper loggingHelper) {
    return new MenuViewModel(preferenceManager, menuRepository, logger, zenmetecApi, shouldShowMenuFeedbackSheetUseCase, loggingHelper);
  }
}
