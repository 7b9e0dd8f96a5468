/*
 * Builds SettingViewModel instances for Dagger in two phases. First, seven use-case providers feed
 * the constructor through newInstance. Then four logging providers, for LogPageView, LogToDataDog,
 * LogToAnalytics and LogErrorToDataDog, are written into the members the instance inherits from
 * LoggableViewModel. All eleven providers are captured once when the factory is made and are
 * queried again on every get(). Each view model therefore receives whatever instances those
 * bindings hand out at that moment.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.qr.domain.usecase.LoadQrConfig;
import com.zenmetec.console.setting.domain.usecases.GetMerchantSettingsUpdate;
import com.zenmetec.console.setting.domain.usecases.SetOnboardingFlowPosition;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetMainSettingState;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetOpsSupport;
import com.zenmetec.console.setting.domain.usecases.mainsetting.LogoutUser;
import com.zenmetec.console.setting.domain.usecases.mainsetting.UpdateCurrentLanguage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  // These seven constructor-side providers are listed in the same order as the SettingViewModel
  // constructor parameters and the newInstance arguments.
  private final Provider<GetMainSettingState> getMainSettingStateProvider;

  private final Provider<UpdateCurrentLanguage> updateLanguageProvider;

  private final Provider<LogoutUser> logoutUserProvider;

  private final Provider<SetOnboardingFlowPosition> setOnboardingFlowPositionProvider;

  private final Provider<GetOpsSupport> getOpsSupportUseCaseProvider;

  // Supplies the GetMerchantSettingsUpdate use case, which becomes the sixth constructor argument.
  private final Provider<GetMerchantSettingsUpdate> getMerchantConfigurationProvider;

  private final Provider<LoadQrConfig> loadQrConfigProvider;

  // Logging providers are not constructor arguments: get() and SettingViewModel_MembersInjector
  // both use them to fill the LoggableViewModel members after construction.
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public SettingViewModel_Factory(Provider<GetMainSettingState> getMainSettingStateProvider,
      Provider<UpdateCurrentLanguage> updateLanguageProvider,
      Provider<LogoutUser> logoutUserProvider,
      Provider<SetOnboardingFlowPosition> setOnboardingFlowPositionProvider,
      Provider<GetOpsSupport> getOpsSupportUseCaseProvider,
      Provider<GetMerchantSettingsUpdate> getMerchantConfigurationProvider,
      Provider<LoadQrConfig> loadQrConfigProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.getMainSettingStateProvider = getMainSettingStateProvider;
    this.updateLanguageProvider = updateLanguageProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.setOnboardingFlowPositionProvider = setOnboardingFlowPositionProvider;
    this.getOpsSupportUseCaseProvider = getOpsSupportUseCaseProvider;
    this.getMerchantConfigurationProvider = getMerchantConfigurationProvider;
    this.loadQrConfigProvider = loadQrConfigProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public SettingViewModel get() {
    // The constructor runs before any logging member is injected, so code inside the
    // SettingViewModel constructor cannot rely on those four members.
    SettingViewModel instance = newInstance(getMainSettingStateProvider.get(), updateLanguageProvider.get(), logoutUserProvider.get(), setOnboardingFlowPositionProvider.get(), getOpsSupportUseCaseProvider.get(), getMerchantConfigurationProvider.get(), loadQrConfigProvider.get());
    // These four calls match SettingViewModel_MembersInjector.injectMembers, so a view model built
    // here is wired the same way as one injected through that class.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  // Only wraps the providers; no use case or logger is resolved until get() is called.
  public static SettingViewModel_Factory create(
      Provider<GetMainSettingState> getMainSettingStateProvider,
      Provider<UpdateCurrentLanguage> updateLanguageProvider,
      Provider<LogoutUser> logoutUserProvider,
      Provider<SetOnboardingFlowPosition> setOnboardingFlowPositionProvider,
      Provider<GetOpsSupport> getOpsSupportUseCaseProvider,
      Provider<GetMerchantSettingsUpdate> getMerchantConfigurationProvider,
      Provider<LoadQrConfig> loadQrConfigProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new SettingViewModel_Factory(getMainSettingStateProvider, updateLanguageProvider, logoutUserProvider, setOnboardingFlowPositionProvider, getOpsSupportUseCaseProvider, getMerchantConfigurationProvider, loadQrConfigProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  // Performs constructor injection only. A view model built here has none of the four logging
  // members set, so callers must inject them separately, for example through
  // SettingViewModel_MembersInjector.
  public static SettingViewModel newInstance(GetMainSettingState getMainSettingState,
      UpdateCurrentLanguage updateLanguage, LogoutUser logoutUser,
      SetOnboardingFlowPosition setOnboardingFlowPosition, GetOpsSupport getOpsSupportUseCase,
      GetMerchantSettingsUpdate getMerchantConfiguration, LoadQrConfig loadQrConfig) {
    return new SettingViewModel(getMainSettingState, updateLanguage, logoutUser, setOnboardingFlowPosition, getOpsSupportUseCase, getMerchantConfiguration, loadQrConfig);
  }
}
