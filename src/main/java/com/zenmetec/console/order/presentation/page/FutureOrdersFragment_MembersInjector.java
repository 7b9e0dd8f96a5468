/*
 * Performs field injection on a FutureOrdersFragment. The constructor stores four providers.
 * injectMembers then resolves each provider and writes the result into the matching fragment field
 * through the static inject methods. Those static methods are public so other generated code can
 * set a single field with an already resolved value. Because they assign the fields directly from
 * another class in the same package, the fragment's fields must not be private.
 */
package com.zenmetec.console.order.presentation.page;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.printer.core.PrintManagement;
import com.zenmetec.log.ZenmetecLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FutureOrdersFragment_MembersInjector implements MembersInjector<FutureOrdersFragment> {
  private final Provider<PrintManagement> printManagementProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public FutureOrdersFragment_MembersInjector(
      Provider<PrintManagement> printManagementProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printManagementProvider = printManagementProvider;
    this.loggingHelperProvider = loggingHelperProvider;
    this.loggerProvider = loggerProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  public static MembersInjector<FutureOrdersFragment> create(
      Provider<PrintManagement> printManagementProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new FutureOrdersFragment_MembersInjector(printManagementProvider, loggingHelperProvider, loggerProvider, printerConsoleConfigProvider);
  }

  /**
   * Each provider's get() runs on every call, so injecting a second fragment resolves the
   * dependencies again instead of reusing earlier values.
   */
  @Override
  public void injectMembers(FutureOrdersFragment instance) {
    // The fields are assigned in a fixed order. A failure in one provider leaves the fields after
    // it unset, while the fields before it have already been written.
    injectPrintManagement(instance, printManagementProvider.get());
    injectLoggingHelper(instance, loggingHelperProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPrinterConsoleConfig(instance, printerConsoleConfigProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null argument leaves the fragment's field null.
   */
  public static void injectPrintManagement(FutureOrdersFragment instance,
      PrintManagement printManagement) {
    instance.printManagement = printManagement;
  }

  public static void injectLoggingHelper(FutureOrdersFragment instance,
      LoggingHelper loggingHelper) {
    instance.loggingHelper = loggingHelper;
  }

  public static void injectLogger(FutureOrdersFragment instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  public static void injectPrinterConsoleConfig(FutureOrdersFragment instance,
      PrinterConsoleConfig printerConsoleConfig) {
    instance.printerConsoleConfig = printerConsoleConfig;
  }
}
