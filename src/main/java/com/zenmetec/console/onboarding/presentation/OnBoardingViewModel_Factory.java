/*
 * Builds OnBoardingViewModel instances for Dagger in two stages: the five use-case dependencies go
 * to the constructor, then the four logging collaborators are written onto the instance through
 * LoggableViewModel_MembersInjector. The nine providers are held from construction, and each is
 * queried on every get() call, so each view model receives whatever its providers return at that
 * moment. newInstance is the constructor-only path and performs no member injection, so a caller
 * using it must inject the logging members separately.
 */
package com.zenmetec.console.onboarding.presentation;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage;
import com.zenmetec.console.onboarding.domain.usecases.GetOnboardingFlowPosition;
import com.zenmetec.console.onboarding.domain.usecases.SetAppEnvironment;
import com.zenmetec.console.onboarding.domain.usecases.SetOnboardingFlowPosition;
import com.zenmetec.console.onboarding.domain.usecases.UpdateLanguage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds one provider, matched by position to either a constructor argument or one of
 * the member-injection calls in get().
 */
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<UpdateLanguage> updateLanguageProvider;

  private final Provider<SetOnboardingFlowPosition> setOnboardingFlowPositionProvider;

  private final Provider<GetOnboardingFlowPosition> getOnboardingFlowPositionProvider;

  private final Provider<SetAppEnvironment> setAppEnvironmentProvider;

  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public OnBoardingViewModel_Factory(Provider<GetLanguage> getLanguageProvider,
      Provider<UpdateLanguage> updateLanguageProvider,
      Provider<SetOnboardingFlowPosition> setOnboardingFlowPositionProvider,
      Provider<GetOnboardingFlowPosition> getOnboardingFlowPositionProvider,
      Provider<SetAppEnvironment> setAppEnvironmentProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.getLanguageProvider = getLanguageProvider;
    this.updateLanguageProvider = updateLanguageProvider;
    this.setOnboardingFlowPositionProvider = setOnboardingFlowPositionProvider;
    this.getOnboardingFlowPositionProvider = getOnboardingFlowPositionProvider;
    this.setAppEnvironmentProvider = setAppEnvironmentProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Constructor dependencies are resolved first, in the order the constructor lists them; the
    // logging members are set only after the constructor returns, so code running inside the
    // OnBoardingViewModel constructor does not see them yet.
    OnBoardingViewModel instance = newInstance(getLanguageProvider.get(), updateLanguageProvider.get(), setOnboardingFlowPositionProvider.get(), getOnboardingFlowPositionProvider.get(), setAppEnvironmentProvider.get());
    // These four writes are the same ones OnBoardingViewModel_MembersInjector.injectMembers
    // performs, so changing one place without the other makes the two injection paths disagree.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched until get() is called.
   */
  public static OnBoardingViewModel_Factory create(Provider<GetLanguage> getLanguageProvider,
      Provider<UpdateLanguage> updateLanguageProvider,
      Provider<SetOnboardingFlowPosition> setOnboardingFlowPositionProvider,
      Provider<GetOnboardingFlowPosition> getOnboardingFlowPositionProvider,
      Provider<SetAppEnvironment> setAppEnvironmentProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new OnBoardingViewModel_Factory(getLanguageProvider, updateLanguageProvider, setOnboardingFlowPositionProvider, getOnboardingFlowPositionProvider, setAppEnvironmentProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Passes the use cases straight to the constructor, with setAppEnvironmentUseCase filling its
   * fifth parameter; no logging member is set here.
   */
  public static OnBoardingViewModel newInstance(GetLanguage getLanguage,
      UpdateLanguage updateLanguage, SetOnboardingFlowPosition setOnboardingFlowPosition,
      GetOnboardingFlowPosition getOnboardingFlowPosition,
      SetAppEnvironment setAppEnvironmentUseCase) {
    return new OnBoardingViewModel(getLanguage, updateLanguage, setOnboardingFlowPosition, getOnboardingFlowPosition, setAppEnvironmentUseCase);
  }
}
