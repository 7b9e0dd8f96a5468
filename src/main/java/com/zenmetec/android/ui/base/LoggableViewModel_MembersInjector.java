/*
 * Sets the four logging collaborators of a LoggableViewModel by writing straight into its fields.
 * injectMembers asks each stored provider for a value and hands it to the matching static inject
 * method. Callers that already hold the values can call those static methods on their own.
 * Injection works on an instance that already exists, so none of these fields is set while the
 * view model's constructor runs.
 */
package com.zenmetec.android.ui.base;

import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggableViewModel_MembersInjector implements MembersInjector<LoggableViewModel> {
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * The providers are only stored here, and no logger is resolved until injectMembers runs.
   */
  public LoggableViewModel_MembersInjector(Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  public static MembersInjector<LoggableViewModel> create(
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new LoggableViewModel_MembersInjector(logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  @Override
  public void injectMembers(LoggableViewModel instance) {
    // Each provider is queried once per call, in the order page view, DataDog log, analytics,
    // DataDog error. If a provider throws, the fields after it stay unassigned.
    injectLogPageView(instance, logPageViewProvider.get());
    injectLogToDataDog(instance, logToDataDogProvider.get());
    injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
  }

  public static void injectLogPageView(LoggableViewModel instance, LogPageView logPageView) {
    // This is a direct field write from the same package, so each target field in
    // LoggableViewModel must be non-private for this class to compile.
    instance.logPageView = logPageView;
  }

  public static void injectLogToDataDog(LoggableViewModel instance, LogToDataDog logToDataDog) {
    instance.logToDataDog = logToDataDog;
  }

  public static void injectLogToAnalytics(LoggableViewModel instance,
      LogToAnalytics logToAnalytics) {
    instance.logToAnalytics = logToAnalytics;
  }

  public static void injectLogErrorToDataDog(LoggableViewModel instance,
      LogErrorToDataDog logErrorToDataDog) {
    instance.logErrorToDataDog = logErrorToDataDog;
  }
}
