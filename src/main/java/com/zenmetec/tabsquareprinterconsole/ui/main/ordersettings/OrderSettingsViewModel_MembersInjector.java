/*
 * Sets the field-injected dependencies of an OrderSettingsViewModel that already exists: the
 * superclass's print command, then the preference manager, logger and logging helper. The instance
 * form holds four Providers and pulls one value from each per injectMembers call, while the static
 * inject methods each write a single field and are also called by OrderSettingsViewModel_Factory,
 * so changes must keep both in step. Because the fields are assigned directly, they must be
 * visible from this package.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.ordersettings;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSettingsViewModel_MembersInjector implements MembersInjector<OrderSettingsViewModel> {
  private final Provider<PrintCommand> printCommandProvider;

  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public OrderSettingsViewModel_MembersInjector(Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    this.printCommandProvider = printCommandProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  public static MembersInjector<OrderSettingsViewModel> create(
      Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new OrderSettingsViewModel_MembersInjector(printCommandProvider, preferenceManagerProvider, loggerProvider, loggingHelperProvider);
  }

  @Override
  public void injectMembers(OrderSettingsViewModel instance) {
    // The print command field lives in the base view model, so this step is delegated to
    // BaseViewModel_MembersInjector instead of being defined here.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectLoggingHelper(instance, loggingHelperProvider.get());
  }

  /**
   * Plain assignment with no null check; a second call replaces the earlier value.
   */
  public static void injectPreferenceManager(OrderSettingsViewModel instance,
      SharePreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectLogger(OrderSettingsViewModel instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  /**
   * Same direct assignment as the other setters, used by both injectMembers and the view model
   * factory.
   */
  public static void injectLoggingHelper(OrderSettingsViewModel instance,
      LoggingHelper loggingHelper) {
    instance.loggingHelper = loggingHelper;
  }
}
