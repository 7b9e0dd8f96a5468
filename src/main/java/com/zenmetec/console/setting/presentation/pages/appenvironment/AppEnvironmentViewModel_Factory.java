/*
 * Builds AppEnvironmentViewModel instances on request. The constructor only stores seven
 * providers. Each get call pulls three of them for the view model's constructor, then pulls the
 * four logging dependencies and sets them on the new object through
 * LoggableViewModel_MembersInjector. Every get call builds a new instance and calls each provider
 * again, so whether a dependency is shared depends on its provider. The four logging steps match
 * AppEnvironmentViewModel_MembersInjector.injectMembers, so both must change together when a
 * logging dependency is added.
 */
package com.zenmetec.console.setting.presentation.pages.appenvironment;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.usecase.GetAppEnvironment;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.setting.domain.usecases.consolefeature.ResetData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppEnvironmentViewModel_Factory implements Factory<AppEnvironmentViewModel> {
  private final Provider<GetAppEnvironment> getAppEnvironmentProvider;

  private final Provider<ResetData> resetDataProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public AppEnvironmentViewModel_Factory(Provider<GetAppEnvironment> getAppEnvironmentProvider,
      Provider<ResetData> resetDataProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.getAppEnvironmentProvider = getAppEnvironmentProvider;
    this.resetDataProvider = resetDataProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public AppEnvironmentViewModel get() {
    // The object must exist before field injection, so construction comes first. The logging
    // fields stay unset until the four calls below have run.
    AppEnvironmentViewModel instance = newInstance(getAppEnvironmentProvider.get(), resetDataProvider.get(), printerConsoleConfigProvider.get());
    // Each call sets one logging dependency. Skipping any of them leaves that field unset on the
    // returned view model.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  // This static entry point does the same as the public constructor and passes the seven providers
  // through in the same order.
  public static AppEnvironmentViewModel_Factory create(
      Provider<GetAppEnvironment> getAppEnvironmentProvider,
      Provider<ResetData> resetDataProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new AppEnvironmentViewModel_Factory(getAppEnvironmentProvider, resetDataProvider, printerConsoleConfigProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  // Runs only the constructor with the three given dependencies. The four logging fields are not
  // set here, so a caller that uses this directly must inject them separately.
  public static AppEnvironmentViewModel newInstance(GetAppEnvironment getAppEnvironment,
      ResetData resetData, PrinterConsoleConfig printerConsoleConfig) {
    return new AppEnvironmentViewModel(getAppEnvironment, resetData, printerConsoleConfig);
  }
}
