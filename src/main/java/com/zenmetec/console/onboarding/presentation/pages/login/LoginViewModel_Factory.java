/*
 * Builds LoginViewModel instances for Dagger/Hilt in two stages. get() reads one value from each
 * of fourteen providers and passes them positionally to the LoginViewModel constructor through
 * newInstance. It then reads the four remaining providers and writes the logging helpers onto the
 * LoggableViewModel base through LoggableViewModel_MembersInjector. All eighteen providers are
 * captured once and reused by every get() call, so whether two view models share a dependency
 * follows each provider's own binding. create is the static entry point that wraps the providers,
 * and newInstance builds a view model without its logging fields.
 */
package com.zenmetec.console.onboarding.presentation.pages.login;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.core.constant.ZenmeTecURL;
import com.zenmetec.console.core.usecase.GetAppEnvironment;
import com.zenmetec.console.core.usecase.GetSelectedRegion;
import com.zenmetec.console.core.usecase.UpdateAppEnvironment;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.onboarding.domain.usecases.DoLogin;
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage;
import com.zenmetec.console.onboarding.domain.usecases.GetMerchantConfig;
import com.zenmetec.console.onboarding.domain.usecases.GetRateLimitingTimestampForLogin;
import com.zenmetec.console.onboarding.domain.usecases.IsBlockedDueToRateLimit;
import com.zenmetec.console.onboarding.domain.usecases.RegisterDevice;
import com.zenmetec.console.onboarding.domain.usecases.SetRateLimitingTimestampForLogin;
import com.zenmetec.console.onboarding.domain.usecases.UpdateMerchantKey;
import com.zenmetec.console.onboarding.domain.usecases.UpdateOnboarded;
import com.zenmetec.console.qr.domain.usecase.LoadQrConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The providers from here through updateOnboardedProvider are the fourteen constructor
   * dependencies. They are kept in the same order as the LoginViewModel constructor parameters.
   */
  private final Provider<DoLogin> doLoginProvider;

  private final Provider<UpdateMerchantKey> updateMerchantKeyProvider;

  /**
   * The field and parameter name differs from the GetMerchantConfig type it supplies; the same
   * name is used in the constructor, create and newInstance, so a rename must touch all of them.
   */
  private final Provider<GetMerchantConfig> getMerchantConfigurationProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<RegisterDevice> registerDeviceProvider;

  private final Provider<LoadQrConfig> loadQrConfigProvider;

  private final Provider<GetSelectedRegion> getSelectedRegionProvider;

  private final Provider<GetAppEnvironment> getAppEnvironmentProvider;

  private final Provider<UpdateAppEnvironment> updateAppEnvironmentProvider;

  /**
   * ZenmeTecURL is injected like the use cases, so its value comes from whatever binding the graph
   * holds for that type.
   */
  private final Provider<ZenmeTecURL> zenmeTecURLProvider;

  /**
   * The three rate-limiting providers are only passed to the constructor; this factory applies no
   * rate-limit logic of its own.
   */
  private final Provider<GetRateLimitingTimestampForLogin> getRateLimitingTimestampForLoginProvider;

  private final Provider<SetRateLimitingTimestampForLogin> setRateLimitingTimestampForLoginProvider;

  private final Provider<IsBlockedDueToRateLimit> isBlockedDueToRateLimitProvider;

  private final Provider<UpdateOnboarded> updateOnboardedProvider;

  /**
   * This and the next three providers are not constructor arguments; they feed field injection of
   * the logging helpers after construction.
   */
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Only stores the providers; none is queried until get() runs, so creating the factory creates
   * no dependencies.
   */
  public LoginViewModel_Factory(Provider<DoLogin> doLoginProvider,
      Provider<UpdateMerchantKey> updateMerchantKeyProvider,
      Provider<GetMerchantConfig> getMerchantConfigurationProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<RegisterDevice> registerDeviceProvider,
      Provider<LoadQrConfig> loadQrConfigProvider,
      Provider<GetSelectedRegion> getSelectedRegionProvider,
      Provider<GetAppEnvironment> getAppEnvironmentProvider,
      Provider<UpdateAppEnvironment> updateAppEnvironmentProvider,
      Provider<ZenmeTecURL> zenmeTecURLProvider,
      Provider<GetRateLimitingTimestampForLogin> getRateLimitingTimestampForLoginProvider,
      Provider<SetRateLimitingTimestampForLogin> setRateLimitingTimestampForLoginProvider,
      Provider<IsBlockedDueToRateLimit> isBlockedDueToRateLimitProvider,
      Provider<UpdateOnboarded> updateOnboardedProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.doLoginProvider = doLoginProvider;
    this.updateMerchantKeyProvider = updateMerchantKeyProvider;
    this.getMerchantConfigurationProvider = getMerchantConfigurationProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.registerDeviceProvider = registerDeviceProvider;
    this.loadQrConfigProvider = loadQrConfigProvider;
    this.getSelectedRegionProvider = getSelectedRegionProvider;
    this.getAppEnvironmentProvider = getAppEnvironmentProvider;
    this.updateAppEnvironmentProvider = updateAppEnvironmentProvider;
    this.zenmeTecURLProvider = zenmeTecURLProvider;
    this.getRateLimitingTimestampForLoginProvider = getRateLimitingTimestampForLoginProvider;
    this.setRateLimitingTimestampForLoginProvider = setRateLimitingTimestampForLoginProvider;
    this.isBlockedDueToRateLimitProvider = isBlockedDueToRateLimitProvider;
    this.updateOnboardedProvider = updateOnboardedProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are positional and must track the constructor order. One get() call makes fourteen
    // provider lookups here, one per constructor dependency.
    LoginViewModel instance = newInstance(doLoginProvider.get(), updateMerchantKeyProvider.get(), getMerchantConfigurationProvider.get(), getLanguageProvider.get(), registerDeviceProvider.get(), loadQrConfigProvider.get(), getSelectedRegionProvider.get(), getAppEnvironmentProvider.get(), updateAppEnvironmentProvider.get(), zenmeTecURLProvider.get(), getRateLimitingTimestampForLoginProvider.get(), setRateLimitingTimestampForLoginProvider.get(), isBlockedDueToRateLimitProvider.get(), updateOnboardedProvider.get());
    // Field injection follows construction, so the logging helpers are not yet set while the
    // LoginViewModel constructor runs. A full get() therefore makes 14 + 4 = 18 provider lookups.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    // Each call returns a new LoginViewModel; the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eighteen providers in the same order.
   */
  public static LoginViewModel_Factory create(Provider<DoLogin> doLoginProvider,
      Provider<UpdateMerchantKey> updateMerchantKeyProvider,
      Provider<GetMerchantConfig> getMerchantConfigurationProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<RegisterDevice> registerDeviceProvider,
      Provider<LoadQrConfig> loadQrConfigProvider,
      Provider<GetSelectedRegion> getSelectedRegionProvider,
      Provider<GetAppEnvironment> getAppEnvironmentProvider,
      Provider<UpdateAppEnvironment> updateAppEnvironmentProvider,
      Provider<ZenmeTecURL> zenmeTecURLProvider,
      Provider<GetRateLimitingTimestampForLogin> getRateLimitingTimestampForLoginProvider,
      Provider<SetRateLimitingTimestampForLogin> setRateLimitingTimestampForLoginProvider,
      Provider<IsBlockedDueToRateLimit> isBlockedDueToRateLimitProvider,
      Provider<UpdateOnboarded> updateOnboardedProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new LoginViewModel_Factory(doLoginProvider, updateMerchantKeyProvider, getMerchantConfigurationProvider, getLanguageProvider, registerDeviceProvider, loadQrConfigProvider, getSelectedRegionProvider, getAppEnvironmentProvider, updateAppEnvironmentProvider, zenmeTecURLProvider, getRateLimitingTimestampForLoginProvider, setRateLimitingTimestampForLoginProvider, isBlockedDueToRateLimitProvider, updateOnboardedProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Builds the view model from ready values with no field injection. An instance made only through
   * this method has no logging helpers unless LoginViewModel_MembersInjector is applied
   * afterwards.
   */
  public static LoginViewModel newInstance(DoLogin doLogin, UpdateMerchantKey updateMerchantKey,
      GetMerchantConfig getMerchantConfiguration, GetLanguage getLanguage,
      RegisterDevice registerDevice, LoadQrConfig loadQrConfig,
      GetSelectedRegion getSelectedRegion, GetAppEnvironment getAppEnvironment,
      UpdateAppEnvironment updateAppEnvironment, ZenmeTecURL zenmeTecURL,
      GetRateLimitingTimestampForLogin getRateLimitingTimestampForLogin,
      SetRateLimitingTimestampForLogin setRateLimitingTimestampForLogin,
      IsBlockedDueToRateLimit isBlockedDueToRateLimit, UpdateOnboarded updateOnboarded) {
    return new LoginViewModel(doLogin, updateMerchantKey, getMerchantConfiguration, getLanguage, registerDevice, loadQrConfig, getSelectedRegion, getAppEnvironment, updateAppEnvironment, zenmeTecURL, getRateLimitingTimestampForLogin, setRateLimitingTimestampForLogin, isBlockedDueToRateLimit, updateOnboarded);
  }
}
