/*
 * Applies the four field dependencies of DriverAllocationViewModel to an instance that already
 * exists: the print command, the preference manager, the logger and the logging helper.
 * injectMembers resolves each provider once per call and writes the base class field before the
 * subclass ones. The static per-field setters are shared with DriverAllocationViewModel_Factory,
 * so both construction paths assign the fields identically.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAllocationViewModel_MembersInjector implements MembersInjector<DriverAllocationViewModel> {
  private final Provider<PrintCommand> printCommandProvider;

  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  /**
   * Holds the providers only. Nothing is resolved until injectMembers runs, so a provider that
   * throws fails at that call rather than here.
   */
  public DriverAllocationViewModel_MembersInjector(Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    this.printCommandProvider = printCommandProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  public static MembersInjector<DriverAllocationViewModel> create(
      Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new DriverAllocationViewModel_MembersInjector(printCommandProvider, preferenceManagerProvider, loggerProvider, loggingHelperProvider);
  }

  @Override
  public void injectMembers(DriverAllocationViewModel instance) {
    // The providers are read in this order. If one throws, the fields assigned before it keep
    // their new values and the remaining ones are left untouched.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectLoggingHelper(instance, loggingHelperProvider.get());
  }

  public static void injectPreferenceManager(DriverAllocationViewModel instance,
      SharePreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Assigns the field directly, so logger must be visible in this package, and a null value is
   * stored without any check.
   */
  public static void injectLogger(DriverAllocationViewModel instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  public static void injectLoggingHelper(DriverAllocationViewModel instance,
      LoggingHelper loggingHelper) {
    instance.loggingHelper = loggingHelper;
  }
}
