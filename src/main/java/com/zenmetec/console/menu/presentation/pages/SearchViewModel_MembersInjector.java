/*
 * Fills the four logging dependencies of an existing SearchViewModel. The injector holds one
 * Provider per logger type. injectMembers takes a value from each Provider and passes it to the
 * matching static inject method on LoggableViewModel_MembersInjector, so SearchViewModel reuses
 * the base view model's injection routine. This class does not construct the view model.
 */
package com.zenmetec.console.menu.presentation.pages;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  /**
   * These are stored as Providers, not values, so each injectMembers call asks them for an
   * instance at injection time.
   */
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public SearchViewModel_MembersInjector(Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new SearchViewModel_MembersInjector(logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Calls get once on each provider, in the order page view, DataDog, analytics, error. If one
   * provider throws, the loggers after it stay unset.
   */
  @Override
  public void injectMembers(SearchViewModel instance) {
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
  }
}
