/*
 * Sets the four logging collaborators on a NewPrinterConsoleViewModel that already exists. These
 * are the same four steps that NewPrinterConsoleViewModel_Factory.get runs right after
 * construction. Providers are stored at construction and are resolved only inside injectMembers,
 * once per provider on every call. Use this for instances built through
 * NewPrinterConsoleViewModel_Factory.newInstance or any other route that bypasses the factory's
 * get().
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrinterConsoleViewModel_MembersInjector implements MembersInjector<NewPrinterConsoleViewModel> {
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public NewPrinterConsoleViewModel_MembersInjector(Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this concrete class.
   */
  public static MembersInjector<NewPrinterConsoleViewModel> create(
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new NewPrinterConsoleViewModel_MembersInjector(logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Each line delegates to the LoggableViewModel base injector, because these members belong to
   * that base class. The instance must already be constructed, and the order matches the factory's
   * get().
   */
  @Override
  public void injectMembers(NewPrinterConsoleViewModel instance) {
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
  }
}
