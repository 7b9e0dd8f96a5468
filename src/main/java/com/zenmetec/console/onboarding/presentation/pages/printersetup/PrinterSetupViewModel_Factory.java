/*
 * Builds a PrinterSetupViewModel in two stages. The constructor keeps seventeen providers without
 * resolving any of them. Each get() resolves the thirteen use-case providers, passes them to
 * newInstance to construct the view model, and then resolves the four logging providers and writes
 * them into the finished object through LoggableViewModel_MembersInjector. create is a static way
 * to build the factory. newInstance lets a caller that already holds the thirteen dependencies
 * construct the view model without going through any provider.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.onboarding.domain.usecases.GetAppMode;
import com.zenmetec.console.onboarding.domain.usecases.GetSelectedPrinter;
import com.zenmetec.console.onboarding.domain.usecases.IsEnterpriseMerchant;
import com.zenmetec.console.onboarding.domain.usecases.IsHasFoodCourt;
import com.zenmetec.console.onboarding.domain.usecases.ResetBluetoothPairedPrinterNameAndAddress;
import com.zenmetec.console.onboarding.domain.usecases.ResetData;
import com.zenmetec.console.onboarding.domain.usecases.UpdateEpsonLanguage;
import com.zenmetec.console.onboarding.domain.usecases.UpdateMerchantKey;
import com.zenmetec.console.onboarding.domain.usecases.UpdateOnboarded;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinter;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpAddress;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpPort;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterSerialNumber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterSetupViewModel_Factory implements Factory<PrinterSetupViewModel> {
  /**
   * The thirteen providers from here through resetBluetoothPairedPrinterNameAndAddressProvider
   * feed the constructor. The four logging providers after them feed field injection only.
   */
  private final Provider<UpdateMerchantKey> updateMerchantKeyProvider;

  private final Provider<GetSelectedPrinter> getSelectedPrinterProvider;

  private final Provider<UpdatePrinterIpAddress> updatePrinterIpAddressProvider;

  private final Provider<UpdatePrinterIpPort> updatePrinterIpPortProvider;

  private final Provider<UpdatePrinterSerialNumber> updatePrinterSerialNumberProvider;

  private final Provider<UpdatePrinter> updatePrinterProvider;

  private final Provider<UpdateOnboarded> updateOnboardedProvider;

  private final Provider<IsHasFoodCourt> isHasFoodCourtProvider;

  private final Provider<UpdateEpsonLanguage> updateEpsonLanguageProvider;

  private final Provider<ResetData> resetDataProvider;

  private final Provider<GetAppMode> getAppModeProvider;

  private final Provider<IsEnterpriseMerchant> isEnterpriseMerchantProvider;

  private final Provider<ResetBluetoothPairedPrinterNameAndAddress> resetBluetoothPairedPrinterNameAndAddressProvider;

  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so a missing or failing dependency shows
   * up only when get() runs, not when the factory is built.
   */
  public PrinterSetupViewModel_Factory(Provider<UpdateMerchantKey> updateMerchantKeyProvider,
      Provider<GetSelectedPrinter> getSelectedPrinterProvider,
      Provider<UpdatePrinterIpAddress> updatePrinterIpAddressProvider,
      Provider<UpdatePrinterIpPort> updatePrinterIpPortProvider,
      Provider<UpdatePrinterSerialNumber> updatePrinterSerialNumberProvider,
      Provider<UpdatePrinter> updatePrinterProvider, Provider<UpdateOnboarded> updateOnboardedProvider,
      Provider<IsHasFoodCourt> isHasFoodCourtProvider,
      Provider<UpdateEpsonLanguage> updateEpsonLanguageProvider,
      Provider<ResetData> resetDataProvider, Provider<GetAppMode> getAppModeProvider,
      Provider<IsEnterpriseMerchant> isEnterpriseMerchantProvider,
      Provider<ResetBluetoothPairedPrinterNameAndAddress> resetBluetoothPairedPrinterNameAndAddressProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.updateMerchantKeyProvider = updateMerchantKeyProvider;
    this.getSelectedPrinterProvider = getSelectedPrinterProvider;
    this.updatePrinterIpAddressProvider = updatePrinterIpAddressProvider;
    this.updatePrinterIpPortProvider = updatePrinterIpPortProvider;
    this.updatePrinterSerialNumberProvider = updatePrinterSerialNumberProvider;
    this.updatePrinterProvider = updatePrinterProvider;
    this.updateOnboardedProvider = updateOnboardedProvider;
    this.isHasFoodCourtProvider = isHasFoodCourtProvider;
    this.updateEpsonLanguageProvider = updateEpsonLanguageProvider;
    this.resetDataProvider = resetDataProvider;
    this.getAppModeProvider = getAppModeProvider;
    this.isEnterpriseMerchantProvider = isEnterpriseMerchantProvider;
    this.resetBluetoothPairedPrinterNameAndAddressProvider = resetBluetoothPairedPrinterNameAndAddressProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public PrinterSetupViewModel get() {
    // Every provider is asked again on each get(), so two view models share a dependency only if
    // its provider returns the same object. Arguments go in constructor order; because all
    // thirteen types differ, swapping two of them would not compile.
    PrinterSetupViewModel instance = newInstance(updateMerchantKeyProvider.get(), getSelectedPrinterProvider.get(), updatePrinterIpAddressProvider.get(), updatePrinterIpPortProvider.get(), updatePrinterSerialNumberProvider.get(), updatePrinterProvider.get(), updateOnboardedProvider.get(), isHasFoodCourtProvider.get(), updateEpsonLanguageProvider.get(), resetDataProvider.get(), getAppModeProvider.get(), isEnterpriseMerchantProvider.get(), resetBluetoothPairedPrinterNameAndAddressProvider.get());
    // The logging members are assigned only after the constructor returns. Code run by the view
    // model's constructor or initializers therefore cannot see them on this path. These four steps
    // match PrinterSetupViewModel_MembersInjector.injectMembers in order and content.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    // A new view model is returned on every call; the factory itself caches nothing between calls.
    return instance;
  }

  /**
   * Takes the same seventeen providers in the same order as the constructor and only forwards
   * them, giving callers a static entry point instead of new.
   */
  public static PrinterSetupViewModel_Factory create(
      Provider<UpdateMerchantKey> updateMerchantKeyProvider,
      Provider<GetSelectedPrinter> getSelectedPrinterProvider,
      Provider<UpdatePrinterIpAddress> updatePrinterIpAddressProvider,
      Provider<UpdatePrinterIpPort> updatePrinterIpPortProvider,
      Provider<UpdatePrinterSerialNumber> updatePrinterSerialNumberProvider,
      Provider<UpdatePrinter> updatePrinterProvider, Provider<UpdateOnboarded> updateOnboardedProvider,
      Provider<IsHasFoodCourt> isHasFoodCourtProvider,
      Provider<UpdateEpsonLanguage> updateEpsonLanguageProvider,
      Provider<ResetData> resetDataProvider, Provider<GetAppMode> getAppModeProvider,
      Provider<IsEnterpriseMerchant> isEnterpriseMerchantProvider,
      Provider<ResetBluetoothPairedPrinterNameAndAddress> resetBluetoothPairedPrinterNameAndAddressProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new PrinterSetupViewModel_Factory(updateMerchantKeyProvider, getSelectedPrinterProvider, updatePrinterIpAddressProvider, updatePrinterIpPortProvider, updatePrinterSerialNumberProvider, updatePrinterProvider, updateOnboardedProvider, isHasFoodCourtProvider, updateEpsonLanguageProvider, resetDataProvider, getAppModeProvider, isEnterpriseMerchantProvider, resetBluetoothPairedPrinterNameAndAddressProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved and skips the four
   * logging fields. A caller that uses it alone should follow with
   * PrinterSetupViewModel_MembersInjector.injectMembers to reach the state get() produces.
   */
  public static PrinterSetupViewModel newInstance(UpdateMerchantKey updateMerchantKey,
      GetSelectedPrinter getSelectedPrinter, UpdatePrinterIpAddress updatePrinterIpAddress,
      UpdatePrinterIpPort updatePrinterIpPort,
      UpdatePrinterSerialNumber updatePrinterSerialNumber, UpdatePrinter updatePrinter,
      UpdateOnboarded updateOnboarded, IsHasFoodCourt isHasFoodCourt,
      UpdateEpsonLanguage updateEpsonLanguage, ResetData resetData, GetAppMode getAppMode,
      IsEnterpriseMerchant isEnterpriseMerchant,
      ResetBluetoothPairedPrinterNameAndAddress resetBluetoothPairedPrinterNameAndAddress) {
    return new PrinterSetupViewModel(updateMerchantKey, getSelectedPrinter, updatePrinterIpAddress, updatePrinterIpPort, updatePrinterSerialNumber, updatePrinter, updateOnboarded, isHasFoodCourt, updateEpsonLanguage, resetData, getAppMode, isEnterpriseMerchant, resetBluetoothPairedPrinterNameAndAddress);
  }
}
