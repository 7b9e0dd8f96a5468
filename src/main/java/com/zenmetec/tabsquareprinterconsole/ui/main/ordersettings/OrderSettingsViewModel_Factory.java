/*
 * Builds OrderSettingsViewModel objects for Dagger in two stages: the ZenmetecApi goes to the
 * constructor, then the print command, preference manager, logger and logging helper are set as
 * fields. Each dependency is held as a Provider and get() asks every provider again per instance,
 * so whether objects are new or shared depends on each binding. The create() method wraps the
 * constructor, and newInstance() does constructor-only creation with no field injection.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.ordersettings;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSettingsViewModel_Factory implements Factory<OrderSettingsViewModel> {
  private final Provider<ZenmetecApi> zenmetecApiProvider;

  private final Provider<PrintCommand> printCommandProvider;

  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public OrderSettingsViewModel_Factory(Provider<ZenmetecApi> zenmetecApiProvider,
      Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    this.zenmetecApiProvider = zenmetecApiProvider;
    this.printCommandProvider = printCommandProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  @Override
  public OrderSettingsViewModel get() {
    // Constructor injection has to come first because the fields can only be set on an object that
    // exists; the base-class field is then set before the subclass fields, the same order
    // OrderSettingsViewModel_MembersInjector uses.
    OrderSettingsViewModel instance = newInstance(zenmetecApiProvider.get());
    // The print command field belongs to the base view model, so its setter comes from
    // BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    OrderSettingsViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    OrderSettingsViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    OrderSettingsViewModel_MembersInjector.injectLoggingHelper(instance, loggingHelperProvider.get());
    return instance;
  }

  public static OrderSettingsViewModel_Factory create(
      Provider<ZenmetecApi> zenmetecApiProvider, Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new OrderSettingsViewModel_Factory(zenmetecApiProvider, printCommandProvider, preferenceManagerProvider, loggerProvider, loggingHelperProvider);
  }

  /**
   * Runs the constructor only; a caller using it directly must set the four injected fields
   * itself.
   */
  public static OrderSettingsViewModel newInstance(ZenmetecApi zenmetecApi) {
    return new OrderSettingsViewModel(zenmetecApi);
  }
}
