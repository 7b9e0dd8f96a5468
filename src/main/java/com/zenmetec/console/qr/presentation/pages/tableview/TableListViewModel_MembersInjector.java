/*
 * Sets the four logging collaborators on an existing TableListViewModel by delegating each one to
 * LoggableViewModel_MembersInjector. It repeats the step that TableListViewModel_Factory.get()
 * performs after construction, for callers that build the instance some other way.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableListViewModel_MembersInjector implements MembersInjector<TableListViewModel> {
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Holds the providers without resolving them; values are fetched fresh on each injectMembers
   * call, not here.
   */
  public TableListViewModel_MembersInjector(Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  public static MembersInjector<TableListViewModel> create(
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new TableListViewModel_MembersInjector(logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Each call pulls one value from every provider, so injecting the same instance twice injects it
   * again with whatever the providers yield at that moment. Order matches the factory's: page view
   * first, error logging last.
   */
  @Override
  public void injectMembers(TableListViewModel instance) {
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
  }
}
