/*
 * Sets the four logging dependencies on a NewPastOrderViewModel that already exists. Each
 * injectMembers call asks every stored provider for a value and passes it to
 * LoggableViewModel_MembersInjector, which does the assignment. The steps and their order match
 * what NewPastOrderViewModel_Factory.get runs after construction, so an instance not built through
 * that factory can receive the same members.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPastOrderViewModel_MembersInjector implements MembersInjector<NewPastOrderViewModel> {
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Keeps the providers uncalled until injectMembers runs. The argument order must match create,
   * which passes its arguments through by position.
   */
  public NewPastOrderViewModel_MembersInjector(Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Each call builds a new injector.
   */
  public static MembersInjector<NewPastOrderViewModel> create(
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new NewPastOrderViewModel_MembersInjector(logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  @Override
  public void injectMembers(NewPastOrderViewModel instance) {
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
  }
}
