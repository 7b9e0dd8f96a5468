/*
 * Performs field injection on a PastOrdersFragment, with the same structure as the future-orders
 * injector. Four providers are captured at construction. injectMembers resolves each provider and
 * hands the value to a public static setter, and that setter writes the fragment field directly.
 * Since the fields are written from another class in the same package, they must stay non-private.
 */
package com.zenmetec.console.order.presentation.page;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.printer.core.PrintManagement;
import com.zenmetec.log.ZenmetecLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrdersFragment_MembersInjector implements MembersInjector<PastOrdersFragment> {
  private final Provider<PrintManagement> printManagementProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public PastOrdersFragment_MembersInjector(Provider<PrintManagement> printManagementProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printManagementProvider = printManagementProvider;
    this.loggingHelperProvider = loggingHelperProvider;
    this.loggerProvider = loggerProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  public static MembersInjector<PastOrdersFragment> create(
      Provider<PrintManagement> printManagementProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new PastOrdersFragment_MembersInjector(printManagementProvider, loggingHelperProvider, loggerProvider, printerConsoleConfigProvider);
  }

  /**
   * Providers are resolved on every injection call and in the order shown, so a failing provider
   * leaves the fields after it unset.
   */
  @Override
  public void injectMembers(PastOrdersFragment instance) {
    injectPrintManagement(instance, printManagementProvider.get());
    injectLoggingHelper(instance, loggingHelperProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPrinterConsoleConfig(instance, printerConsoleConfigProvider.get());
  }

  /**
   * The assignment does no null check. Whatever value the caller passes becomes the field's value
   * as it is.
   */
  public static void injectPrintManagement(PastOrdersFragment instance,
      PrintManagement printManagement) {
    instance.printManagement = printManagement;
  }

  public static void injectLoggingHelper(PastOrdersFragment instance,
      LoggingHelper loggingHelper) {
    instance.loggingHelper = loggingHelper;
  }

  public static void injectLogger(PastOrdersFragment instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  public static void injectPrinterConsoleConfig(PastOrdersFragment instance,
      PrinterConsoleConfig printerConsoleConfig) {
    instance.printerConsoleConfig = printerConsoleConfig;
  }
}
