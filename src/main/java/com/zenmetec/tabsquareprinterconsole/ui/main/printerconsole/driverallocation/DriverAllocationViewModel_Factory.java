/*
 * Builds a DriverAllocationViewModel by passing a ZenmetecApi to its constructor and then setting
 * four more dependencies as fields: the base print command, the preference manager, a logger and a
 * logging helper. get reads each of the five providers once per call. The field writes are
 * delegated to the static setters on BaseViewModel_MembersInjector and
 * DriverAllocationViewModel_MembersInjector, so the field assignments live only there.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverAllocationViewModel_Factory implements Factory<DriverAllocationViewModel> {
  private final Provider<ZenmetecApi> zenmetecApiProvider;

  private final Provider<PrintCommand> printCommandProvider;

  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public DriverAllocationViewModel_Factory(Provider<ZenmetecApi> zenmetecApiProvider,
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
  public DriverAllocationViewModel get() {
    // The constructor runs before any setter, so this factory has not yet assigned the logger, the
    // logging helper, the preferences or the print command while the constructor executes. If one
    // provider throws partway through, the fields written before it stay set and the later ones
    // stay unset.
    DriverAllocationViewModel instance = newInstance(zenmetecApiProvider.get());
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    DriverAllocationViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    DriverAllocationViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    DriverAllocationViewModel_MembersInjector.injectLoggingHelper(instance, loggingHelperProvider.get());
    return instance;
  }

  public static DriverAllocationViewModel_Factory create(
      Provider<ZenmetecApi> zenmetecApiProvider, Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new DriverAllocationViewModel_Factory(zenmetecApiProvider, printCommandProvider, preferenceManagerProvider, loggerProvider, loggingHelperProvider);
  }

  /**
   * Constructs the view model with the API only. The four field dependencies remain for the caller
   * to inject.
   */
  public static DriverAllocationViewModel newInstance(ZenmetecApi zenmetecApi) {
    return new DriverAllocationViewModel(zenmetecApi);
  }
}
