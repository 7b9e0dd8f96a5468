/*
 * Builds MainViewModel instances for Dagger from twenty-five use-case providers, each of which
 * supplies exactly one constructor argument. The static create method wraps the providers in a
 * factory. Its get method asks every provider for a value and passes the values, in one fixed
 * order, to newInstance, which calls the MainViewModel constructor. The providers are the
 * factory's only state; they are set once and never replaced, so one factory can serve any number
 * of get calls. The four parameter lists must keep the constructor's order, because arguments are
 * matched by position, not by name.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main;

import com.zenmetec.console.core.usecase.GetCachedMerchantConfiguration;
import com.zenmetec.console.core.usecase.PrinterPaperStatusChecker;
import com.zenmetec.console.core.usecase.SaveLocalIpAddress;
import com.zenmetec.console.core.usecase.ServiceHealthCheck;
import com.zenmetec.console.deviceManagement.domain.usecases.SetCurrentDeviceStatusUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.SetPreviousDeviceStatusUseCase;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.menu.domain.usecase.SetAvailableMenuInfo;
import com.zenmetec.console.menu.domain.usecase.SetUnavailableMenuInfo;
import com.zenmetec.console.onboarding.domain.usecases.GetAppMode;
import com.zenmetec.console.printer.domain.usecase.ObserveQrReceiptsUseCase;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetScreenMode;
import com.zenmetec.console.setting.domain.usecases.mainsetting.LogoutUser;
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetCurrentDeviceVolumeUseCase;
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetMaxDeviceVolume;
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetRingerMode;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetPrinterConfiguration;
import com.zenmetec.console.setting.domain.usecases.printersetting.OpenPrinterConnection;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.ListenPrinterError;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.LoadConfig;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.RetryErrorQueue;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SetAppEnvironment;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SetSessionStartTime;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.UpdatePrinterError;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the dependency graph can request a MainViewModel through get
 * without knowing the view model's long constructor.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * There is one final Provider field per constructor argument, declared in constructor order. No
   * provider is called until get runs, so creating the factory builds no use case at all.
   */
  private final Provider<LoadConfig> loadConfigProvider;

  private final Provider<SetCurrentDeviceStatusUseCase> setCurrentDeviceStatusUseCaseProvider;

  private final Provider<SetPreviousDeviceStatusUseCase> setPreviousDeviceStatusUseCaseProvider;

  private final Provider<SetCurrentDeviceVolumeUseCase> setCurrentDeviceVolumeUseCaseProvider;

  private final Provider<SetMaxDeviceVolume> setMaxDeviceVolumeProvider;

  private final Provider<SetAvailableMenuInfo> setAvailableMenuInfoProvider;

  private final Provider<SetUnavailableMenuInfo> setUnavailableMenuInfoProvider;

  private final Provider<SetRingerMode> setRingerModeProvider;

  private final Provider<ListenPrinterError> listenPrinterErrorProvider;

  private final Provider<GetCachedMerchantConfiguration> getCachedMerchantConfigurationProvider;

  /**
   * The field name drops the Printer prefix of its type. It is paired with its argument by
   * position in get and newInstance, not by this name.
   */
  private final Provider<PrinterPaperStatusChecker> paperStatusCheckerProvider;

  private final Provider<UpdatePrinterError> updatePrinterErrorProvider;

  private final Provider<GetAppMode> getAppModeProvider;

  private final Provider<GetScreenMode> getScreenModeProvider;

  /**
   * Both logging use cases are handed to the view model like any other dependency; the factory
   * itself logs nothing and catches nothing.
   */
  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  private final Provider<SetAppEnvironment> setAppEnvironmentProvider;

  private final Provider<SetSessionStartTime> setSessionStartTimeProvider;

  private final Provider<LogoutUser> logoutUserProvider;

  private final Provider<ServiceHealthCheck> serviceHealthCheckProvider;

  private final Provider<GetPrinterConfiguration> getPrinterConfigurationProvider;

  private final Provider<OpenPrinterConnection> openPrinterConnectionProvider;

  private final Provider<SaveLocalIpAddress> saveLocalIpAddressProvider;

  private final Provider<RetryErrorQueue> retryErrorQueueProvider;

  private final Provider<ObserveQrReceiptsUseCase> observeQrReceiptsUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider goes unnoticed until get
   * calls it, which then throws a NullPointerException.
   */
  public MainViewModel_Factory(Provider<LoadConfig> loadConfigProvider,
      Provider<SetCurrentDeviceStatusUseCase> setCurrentDeviceStatusUseCaseProvider,
      Provider<SetPreviousDeviceStatusUseCase> setPreviousDeviceStatusUseCaseProvider,
      Provider<SetCurrentDeviceVolumeUseCase> setCurrentDeviceVolumeUseCaseProvider,
      Provider<SetMaxDeviceVolume> setMaxDeviceVolumeProvider,
      Provider<SetAvailableMenuInfo> setAvailableMenuInfoProvider,
      Provider<SetUnavailableMenuInfo> setUnavailableMenuInfoProvider,
      Provider<SetRingerMode> setRingerModeProvider,
      Provider<ListenPrinterError> listenPrinterErrorProvider,
      Provider<GetCachedMerchantConfiguration> getCachedMerchantConfigurationProvider,
      Provider<PrinterPaperStatusChecker> paperStatusCheckerProvider,
      Provider<UpdatePrinterError> updatePrinterErrorProvider,
      Provider<GetAppMode> getAppModeProvider, Provider<GetScreenMode> getScreenModeProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<SetAppEnvironment> setAppEnvironmentProvider,
      Provider<SetSessionStartTime> setSessionStartTimeProvider, Provider<LogoutUser> logoutUserProvider,
      Provider<ServiceHealthCheck> serviceHealthCheckProvider,
      Provider<GetPrinterConfiguration> getPrinterConfigurationProvider,
      Provider<OpenPrinterConnection> openPrinterConnectionProvider,
      Provider<SaveLocalIpAddress> saveLocalIpAddressProvider,
      Provider<RetryErrorQueue> retryErrorQueueProvider,
      Provider<ObserveQrReceiptsUseCase> observeQrReceiptsUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same type. All twenty-five provider
    // types differ, so pairing a parameter with the wrong field fails to compile instead of
    // silently mixing dependencies.
    this.loadConfigProvider = loadConfigProvider;
    this.setCurrentDeviceStatusUseCaseProvider = setCurrentDeviceStatusUseCaseProvider;
    this.setPreviousDeviceStatusUseCaseProvider = setPreviousDeviceStatusUseCaseProvider;
    this.setCurrentDeviceVolumeUseCaseProvider = setCurrentDeviceVolumeUseCaseProvider;
    this.setMaxDeviceVolumeProvider = setMaxDeviceVolumeProvider;
    this.setAvailableMenuInfoProvider = setAvailableMenuInfoProvider;
    this.setUnavailableMenuInfoProvider = setUnavailableMenuInfoProvider;
    this.setRingerModeProvider = setRingerModeProvider;
    this.listenPrinterErrorProvider = listenPrinterErrorProvider;
    this.getCachedMerchantConfigurationProvider = getCachedMerchantConfigurationProvider;
    this.paperStatusCheckerProvider = paperStatusCheckerProvider;
    this.updatePrinterErrorProvider = updatePrinterErrorProvider;
    this.getAppModeProvider = getAppModeProvider;
    this.getScreenModeProvider = getScreenModeProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
    this.setAppEnvironmentProvider = setAppEnvironmentProvider;
    this.setSessionStartTimeProvider = setSessionStartTimeProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.serviceHealthCheckProvider = serviceHealthCheckProvider;
    this.getPrinterConfigurationProvider = getPrinterConfigurationProvider;
    this.openPrinterConnectionProvider = openPrinterConnectionProvider;
    this.saveLocalIpAddressProvider = saveLocalIpAddressProvider;
    this.retryErrorQueueProvider = retryErrorQueueProvider;
    this.observeQrReceiptsUseCaseProvider = observeQrReceiptsUseCaseProvider;
  }

  /**
   * Builds a new MainViewModel on each call. Whether its use cases are shared with other objects
   * depends on how each Provider is bound, because Provider.get may return a fresh instance or a
   * scoped one.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order. If one
    // throws, the providers before it have already produced values, none after it is called, and
    // no view model is returned. For example, a failure in the fifth provider,
    // setMaxDeviceVolumeProvider, leaves the first four resolved and the remaining twenty
    // untouched.
    return newInstance(loadConfigProvider.get(), setCurrentDeviceStatusUseCaseProvider.get(), setPreviousDeviceStatusUseCaseProvider.get(), setCurrentDeviceVolumeUseCaseProvider.get(), setMaxDeviceVolumeProvider.get(), setAvailableMenuInfoProvider.get(), setUnavailableMenuInfoProvider.get(), setRingerModeProvider.get(), listenPrinterErrorProvider.get(), getCachedMerchantConfigurationProvider.get(), paperStatusCheckerProvider.get(), updatePrinterErrorProvider.get(), getAppModeProvider.get(), getScreenModeProvider.get(), logToDataDogProvider.get(), logErrorToDataDogProvider.get(), setAppEnvironmentProvider.get(), setSessionStartTimeProvider.get(), logoutUserProvider.get(), serviceHealthCheckProvider.get(), getPrinterConfigurationProvider.get(), openPrinterConnectionProvider.get(), saveLocalIpAddressProvider.get(), retryErrorQueueProvider.get(), observeQrReceiptsUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory. It only forwards its arguments to the constructor
   * and adds no checks or caching, so each call yields a separate factory, even when the same
   * providers are passed.
   */
  public static MainViewModel_Factory create(Provider<LoadConfig> loadConfigProvider,
      Provider<SetCurrentDeviceStatusUseCase> setCurrentDeviceStatusUseCaseProvider,
      Provider<SetPreviousDeviceStatusUseCase> setPreviousDeviceStatusUseCaseProvider,
      Provider<SetCurrentDeviceVolumeUseCase> setCurrentDeviceVolumeUseCaseProvider,
      Provider<SetMaxDeviceVolume> setMaxDeviceVolumeProvider,
      Provider<SetAvailableMenuInfo> setAvailableMenuInfoProvider,
      Provider<SetUnavailableMenuInfo> setUnavailableMenuInfoProvider,
      Provider<SetRingerMode> setRingerModeProvider,
      Provider<ListenPrinterError> listenPrinterErrorProvider,
      Provider<GetCachedMerchantConfiguration> getCachedMerchantConfigurationProvider,
      Provider<PrinterPaperStatusChecker> paperStatusCheckerProvider,
      Provider<UpdatePrinterError> updatePrinterErrorProvider,
      Provider<GetAppMode> getAppModeProvider, Provider<GetScreenMode> getScreenModeProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<SetAppEnvironment> setAppEnvironmentProvider,
      Provider<SetSessionStartTime> setSessionStartTimeProvider, Provider<LogoutUser> logoutUserProvider,
      Provider<ServiceHealthCheck> serviceHealthCheckProvider,
      Provider<GetPrinterConfiguration> getPrinterConfigurationProvider,
      Provider<OpenPrinterConnection> openPrinterConnectionProvider,
      Provider<SaveLocalIpAddress> saveLocalIpAddressProvider,
      Provider<RetryErrorQueue> retryErrorQueueProvider,
      Provider<ObserveQrReceiptsUseCase> observeQrReceiptsUseCaseProvider) {
    // Forwards the providers in declaration order. As in the constructor, the distinct generic
    // types make an out-of-order call a compile error.
    return new MainViewModel_Factory(loadConfigProvider, setCurrentDeviceStatusUseCaseProvider, setPreviousDeviceStatusUseCaseProvider, setCurrentDeviceVolumeUseCaseProvider, setMaxDeviceVolumeProvider, setAvailableMenuInfoProvider, setUnavailableMenuInfoProvider, setRingerModeProvider, listenPrinterErrorProvider, getCachedMerchantConfigurationProvider, paperStatusCheckerProvider, updatePrinterErrorProvider, getAppModeProvider, getScreenModeProvider, logToDataDogProvider, logErrorToDataDogProvider, setAppEnvironmentProvider, setSessionStartTimeProvider, logoutUserProvider, serviceHealthCheckProvider, getPrinterConfigurationProvider, openPrinterConnectionProvider, saveLocalIpAddressProvider, retryErrorQueueProvider, observeQrReceiptsUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases that are already resolved, with no providers
   * involved. A caller that already holds the instances can therefore construct MainViewModel
   * without going through a factory.
   */
  public static MainViewModel newInstance(LoadConfig loadConfig,
      SetCurrentDeviceStatusUseCase setCurrentDeviceStatusUseCase,
      SetPreviousDeviceStatusUseCase setPreviousDeviceStatusUseCase,
      SetCurrentDeviceVolumeUseCase setCurrentDeviceVolumeUseCase,
      SetMaxDeviceVolume setMaxDeviceVolume, SetAvailableMenuInfo setAvailableMenuInfo,
      SetUnavailableMenuInfo setUnavailableMenuInfo, SetRingerMode setRingerMode,
      ListenPrinterError listenPrinterError,
      GetCachedMerchantConfiguration getCachedMerchantConfiguration,
      PrinterPaperStatusChecker paperStatusChecker, UpdatePrinterError updatePrinterError,
      GetAppMode getAppMode, GetScreenMode getScreenMode, LogToDataDog logToDataDog,
      LogErrorToDataDog logErrorToDataDog, SetAppEnvironment setAppEnvironment,
      SetSessionStartTime setSessionStartTime, LogoutUser logoutUser,
      ServiceHealthCheck serviceHealthCheck, GetPrinterConfiguration getPrinterConfiguration,
      OpenPrinterConnection openPrinterConnection, SaveLocalIpAddress saveLocalIpAddress,
      RetryErrorQueue retryErrorQueue, ObserveQrReceiptsUseCase observeQrReceiptsUseCase) {
    // This is the only place that calls the MainViewModel constructor. If that constructor's
    // parameters change, this call, get, create, the fields and the factory constructor must all
    // change together in the same order.
    return new MainViewModel(loadConfig, setCurrentDeviceStatusUseCase, setPreviousDeviceStatusUseCase, setCurrentDeviceVolumeUseCase, setMaxDeviceVolume, setAvailableMenuInfo, setUnavailableMenuInfo, setRingerMode, listenPrinterError, getCachedMerchantConfiguration, paperStatusChecker, updatePrinterError, getAppMode, getScreenMode, logToDataDog, logErrorToDataDog, setAppEnvironment, setSessionStartTime, logoutUser, serviceHealthCheck, getPrinterConfiguration, openPrinterConnection, saveLocalIpAddress, retryErrorQueue, observeQrReceiptsUseCase);
  }
}
