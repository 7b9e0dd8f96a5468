/*
 * Writes the logger and logging helper into the fields of an already built SalesReportViewModel.
 * injectMembers takes fresh values from its two providers and passes them to the static
 * injectLogger and injectLoggingHelper. The view-model factory calls those two static methods
 * directly with values it has already resolved.
 */
package com.zenmetec.console.presentationMerchant.viewModels;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReportViewModel_MembersInjector implements MembersInjector<SalesReportViewModel> {
  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public SalesReportViewModel_MembersInjector(Provider<ZenmetecLog> loggerProvider,
      Provider<LoggingHelper> loggingHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  public static MembersInjector<SalesReportViewModel> create(
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new SalesReportViewModel_MembersInjector(loggerProvider, loggingHelperProvider);
  }

  @Override
  public void injectMembers(SalesReportViewModel instance) {
    // The logger is set before the logging helper, and each provider is called once for each
    // injected instance.
    injectLogger(instance, loggerProvider.get());
    injectLoggingHelper(instance, loggingHelperProvider.get());
  }

  /**
   * Assigns the field directly, so logger must be accessible from this package; any value already
   * there is overwritten.
   */
  public static void injectLogger(SalesReportViewModel instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  public static void injectLoggingHelper(SalesReportViewModel instance,
      LoggingHelper loggingHelper) {
    instance.loggingHelper = loggingHelper;
  }
}
