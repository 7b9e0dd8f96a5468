/*
 * Builds AppModeViewModel instances for Dagger/Hilt in two stages. get() reads one value from each
 * of four use-case providers and passes them to the AppModeViewModel constructor through
 * newInstance. It then reads four more providers and writes the logging helpers onto the
 * LoggableViewModel base through LoggableViewModel_MembersInjector. All eight providers are
 * captured once and reused by every get() call, so whether two view models share a dependency
 * follows each provider's own binding. create is the static entry point that wraps the providers,
 * and newInstance builds a view model without its logging fields.
 */
package com.zenmetec.console.onboarding.presentation.pages.appmodesetup;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.onboarding.domain.usecases.GetQrType;
import com.zenmetec.console.onboarding.domain.usecases.IsKitchenStationAvailable;
import com.zenmetec.console.onboarding.domain.usecases.SetAppMode;
import com.zenmetec.console.onboarding.domain.usecases.UpdateMerchantKey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModeViewModel_Factory implements Factory<AppModeViewModel> {
  /**
   * This and the next three providers are the constructor dependencies, read in
   * constructor-parameter order on every get() call.
   */
  private final Provider<SetAppMode> setAppModeProvider;

  private final Provider<IsKitchenStationAvailable> isKitchenStationAvailableProvider;

  private final Provider<UpdateMerchantKey> updateMerchantKeyProvider;

  private final Provider<GetQrType> getQrTypeProvider;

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
  public AppModeViewModel_Factory(Provider<SetAppMode> setAppModeProvider,
      Provider<IsKitchenStationAvailable> isKitchenStationAvailableProvider,
      Provider<UpdateMerchantKey> updateMerchantKeyProvider,
      Provider<GetQrType> getQrTypeProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.setAppModeProvider = setAppModeProvider;
    this.isKitchenStationAvailableProvider = isKitchenStationAvailableProvider;
    this.updateMerchantKeyProvider = updateMerchantKeyProvider;
    this.getQrTypeProvider = getQrTypeProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public AppModeViewModel get() {
    // Construction comes first because the logging fields are written onto the finished object, so
    // the constructor runs before any logging helper is in place.
    AppModeViewModel instance = newInstance(setAppModeProvider.get(), isKitchenStationAvailableProvider.get(), updateMerchantKeyProvider.get(), getQrTypeProvider.get());
    // Each logging provider is asked once per get(), so one call makes 4 + 4 = 8 provider lookups
    // in all.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    // Each call returns a new AppModeViewModel; the factory keeps no reference to it.
    return instance;
  }

  public static AppModeViewModel_Factory create(Provider<SetAppMode> setAppModeProvider,
      Provider<IsKitchenStationAvailable> isKitchenStationAvailableProvider,
      Provider<UpdateMerchantKey> updateMerchantKeyProvider,
      Provider<GetQrType> getQrTypeProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new AppModeViewModel_Factory(setAppModeProvider, isKitchenStationAvailableProvider, updateMerchantKeyProvider, getQrTypeProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Calls the constructor directly with no field injection, so an instance made here has no
   * logging helpers unless AppModeViewModel_MembersInjector is applied afterwards.
   */
  public static AppModeViewModel newInstance(SetAppMode setAppMode,
      IsKitchenStationAvailable isKitchenStationAvailable, UpdateMerchantKey updateMerchantKey,
      GetQrType getQrType) {
    return new AppModeViewModel(setAppMode, isKitchenStationAvailable, updateMerchantKey, getQrType);
  }
}
