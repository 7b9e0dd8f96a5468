/*
 * Fills five fields of a TotalItemsFragment from providers held since construction: print
 * management, logging helper, report router, logger and printer console config. injectMembers
 * calls each provider's get once and passes the result to a matching static setter, in that order.
 * The static setters write straight to the fragment's fields, so those fields must be visible to
 * this package; the setters can also be used on their own.
 */
package com.zenmetec.console.presentationMerchant.ui;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.presentationMerchant.router.ReportRouter;
import com.zenmetec.console.printer.core.PrintManagement;
import com.zenmetec.log.ZenmetecLog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TotalItemsFragment_MembersInjector implements MembersInjector<TotalItemsFragment> {
  // All five providers are kept unresolved; no dependency is obtained until injectMembers runs.
  private final Provider<PrintManagement> printManagementProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  private final Provider<ReportRouter> routerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public TotalItemsFragment_MembersInjector(Provider<PrintManagement> printManagementProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<ReportRouter> routerProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printManagementProvider = printManagementProvider;
    this.loggingHelperProvider = loggingHelperProvider;
    this.routerProvider = routerProvider;
    this.loggerProvider = loggerProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  // Equivalent to the constructor and takes the providers in the same order; since all five types
  // differ, a mismatched argument fails to compile.
  public static MembersInjector<TotalItemsFragment> create(
      Provider<PrintManagement> printManagementProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<ReportRouter> routerProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new TotalItemsFragment_MembersInjector(printManagementProvider, loggingHelperProvider, routerProvider, loggerProvider, printerConsoleConfigProvider);
  }

  @Override
  public void injectMembers(TotalItemsFragment instance) {
    // The five get calls happen on each injection, so injecting two fragments makes ten provider
    // calls; whether the fragments share instances depends on the providers.
    injectPrintManagement(instance, printManagementProvider.get());
    injectLoggingHelper(instance, loggingHelperProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPrinterConsoleConfig(instance, printerConsoleConfigProvider.get());
  }

  public static void injectPrintManagement(TotalItemsFragment instance,
      PrintManagement printManagement) {
    instance.printManagement = printManagement;
  }

  public static void injectLoggingHelper(TotalItemsFragment instance,
      LoggingHelper loggingHelper) {
    instance.loggingHelper = loggingHelper;
  }

  public static void injectRouter(TotalItemsFragment instance, ReportRouter router) {
    instance.router = router;
  }

  public static void injectLogger(TotalItemsFragment instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  public static void injectPrinterConsoleConfig(TotalItemsFragment instance,
      PrinterConsoleConfig printerConsoleConfig) {
    instance.printerConsoleConfig = printerConsoleConfig;
  }
}
