/*
 * Creates ConsoleFeatureViewModel objects for Dagger from twenty-four providers held in final
 * fields. The first twenty supply the use cases that newInstance passes, by position, to the view
 * model's constructor. The last four supply logging objects that get sets afterwards through
 * LoggableViewModel_MembersInjector, in the same order that
 * ConsoleFeatureViewModel_MembersInjector uses. Nothing is resolved until get is called, and each
 * call queries every provider again and returns a new view model. create mirrors the constructor,
 * and newInstance on its own builds an instance without the logging members.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage;
import com.zenmetec.console.order.domain.usecase.liveorder.BackFillOrderManual;
import com.zenmetec.console.setting.domain.usecases.GetFoodCourtName;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetConsoleFeatureConfiguration;
import com.zenmetec.console.setting.domain.usecases.consolefeature.ResetOrder;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetDynamicQrActive;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetFoodCourtId;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetHoldPayEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetItemLevelCut;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetManualPaymentEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetNewOrderSoundEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetOnlyPrintSmartConnectEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPendingSoundEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPostpayAutoCloseTable;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPrinterErrorEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetQSREnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetScreenMode;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetSoundDuration;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetTerminalSetting;
import com.zenmetec.console.setting.domain.usecases.consolefeature.UpdateFoodCourtModeStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsoleFeatureViewModel_Factory implements Factory<ConsoleFeatureViewModel> {
  // Supplies the configuration reader, the first constructor argument. Like every provider field
  // here, it is set once in the constructor and never reassigned, so the factory holds no mutable
  // state of its own.
  private final Provider<GetConsoleFeatureConfiguration> getConsoleFeatureConfigurationProvider;

  // The name speaks of setting food-court mode, but the type is UpdateFoodCourtModeStatus. It
  // becomes the second constructor argument, and only that position, not the name, ties it to the
  // view model's parameter.
  private final Provider<UpdateFoodCourtModeStatus> setIsFoodCourtModeProvider;

  // Supplies SetOnlyPrintSmartConnectEnabled. newInstance names the same value
  // setPrintOnlySmartConnectMerchant, so trace it by type rather than by name.
  private final Provider<SetOnlyPrintSmartConnectEnabled> setOnlyPrintSmartConnectMerchantProvider;

  private final Provider<SetFoodCourtId> setFoodCourtIdProvider;

  private final Provider<ResetOrder> resetOrderProvider;

  // Feeds the newInstance parameter that is also named setDynamicQrActiveProvider, although that
  // parameter holds the resolved use case, not a provider.
  private final Provider<SetDynamicQrActive> setDynamicQrActiveProvider;

  private final Provider<GetFoodCourtName> getFoodCourtNameProvider;

  // Typed BackFillOrderManual from the order module. It is the eighth constructor argument.
  private final Provider<BackFillOrderManual> backFillOrderProvider;

  private final Provider<SetItemLevelCut> setItemLevelCutProvider;

  // GetLanguage comes from the onboarding domain package. It is a different type from the
  // GetCurrentLanguage that the app-version factory uses.
  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<SetTerminalSetting> setTerminalSettingProvider;

  private final Provider<SetPostpayAutoCloseTable> setPostpayAutoCloseTableProvider;

  private final Provider<SetScreenMode> setScreenModeProvider;

  private final Provider<SetNewOrderSoundEnabled> setNewOrderSoundEnabledProvider;

  private final Provider<SetSoundDuration> setSoundDurationProvider;

  private final Provider<SetQSREnabled> setQSREnabledProvider;

  private final Provider<SetHoldPayEnabled> setHoldPayEnabledProvider;

  private final Provider<SetPendingSoundEnabled> setPendingSoundEnabledProvider;

  private final Provider<SetManualPaymentEnabled> setManualPaymentEnabledProvider;

  // Supplies SetPrinterErrorEnabled under a name that mentions sound. It is the twentieth and last
  // constructor argument.
  private final Provider<SetPrinterErrorEnabled> setPrintErrorSoundEnabledProvider;

  // From here on the providers serve member injection, not construction, and get reads them only
  // after the view model exists.
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  // Only stores the providers and calls none of them, so building the factory creates no use
  // cases. The parameter order must match create and the way get uses each field.
  public ConsoleFeatureViewModel_Factory(
      Provider<GetConsoleFeatureConfiguration> getConsoleFeatureConfigurationProvider,
      Provider<UpdateFoodCourtModeStatus> setIsFoodCourtModeProvider,
      Provider<SetOnlyPrintSmartConnectEnabled> setOnlyPrintSmartConnectMerchantProvider,
      Provider<SetFoodCourtId> setFoodCourtIdProvider, Provider<ResetOrder> resetOrderProvider,
      Provider<SetDynamicQrActive> setDynamicQrActiveProvider,
      Provider<GetFoodCourtName> getFoodCourtNameProvider,
      Provider<BackFillOrderManual> backFillOrderProvider,
      Provider<SetItemLevelCut> setItemLevelCutProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<SetTerminalSetting> setTerminalSettingProvider,
      Provider<SetPostpayAutoCloseTable> setPostpayAutoCloseTableProvider,
      Provider<SetScreenMode> setScreenModeProvider,
      Provider<SetNewOrderSoundEnabled> setNewOrderSoundEnabledProvider,
      Provider<SetSoundDuration> setSoundDurationProvider,
      Provider<SetQSREnabled> setQSREnabledProvider,
      Provider<SetHoldPayEnabled> setHoldPayEnabledProvider,
      Provider<SetPendingSoundEnabled> setPendingSoundEnabledProvider,
      Provider<SetManualPaymentEnabled> setManualPaymentEnabledProvider,
      Provider<SetPrinterErrorEnabled> setPrintErrorSoundEnabledProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.getConsoleFeatureConfigurationProvider = getConsoleFeatureConfigurationProvider;
    this.setIsFoodCourtModeProvider = setIsFoodCourtModeProvider;
    this.setOnlyPrintSmartConnectMerchantProvider = setOnlyPrintSmartConnectMerchantProvider;
    this.setFoodCourtIdProvider = setFoodCourtIdProvider;
    this.resetOrderProvider = resetOrderProvider;
    this.setDynamicQrActiveProvider = setDynamicQrActiveProvider;
    this.getFoodCourtNameProvider = getFoodCourtNameProvider;
    this.backFillOrderProvider = backFillOrderProvider;
    this.setItemLevelCutProvider = setItemLevelCutProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.setTerminalSettingProvider = setTerminalSettingProvider;
    this.setPostpayAutoCloseTableProvider = setPostpayAutoCloseTableProvider;
    this.setScreenModeProvider = setScreenModeProvider;
    this.setNewOrderSoundEnabledProvider = setNewOrderSoundEnabledProvider;
    this.setSoundDurationProvider = setSoundDurationProvider;
    this.setQSREnabledProvider = setQSREnabledProvider;
    this.setHoldPayEnabledProvider = setHoldPayEnabledProvider;
    this.setPendingSoundEnabledProvider = setPendingSoundEnabledProvider;
    this.setManualPaymentEnabledProvider = setManualPaymentEnabledProvider;
    this.setPrintErrorSoundEnabledProvider = setPrintErrorSoundEnabledProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public ConsoleFeatureViewModel get() {
    // Queries the providers left to right, once each, and passes the results to newInstance in
    // constructor order. An unscoped provider yields new use-case objects on every get call, while
    // a scoped one returns its shared instance.
    ConsoleFeatureViewModel instance = newInstance(getConsoleFeatureConfigurationProvider.get(), setIsFoodCourtModeProvider.get(), setOnlyPrintSmartConnectMerchantProvider.get(), setFoodCourtIdProvider.get(), resetOrderProvider.get(), setDynamicQrActiveProvider.get(), getFoodCourtNameProvider.get(), backFillOrderProvider.get(), setItemLevelCutProvider.get(), getLanguageProvider.get(), setTerminalSettingProvider.get(), setPostpayAutoCloseTableProvider.get(), setScreenModeProvider.get(), setNewOrderSoundEnabledProvider.get(), setSoundDurationProvider.get(), setQSREnabledProvider.get(), setHoldPayEnabledProvider.get(), setPendingSoundEnabledProvider.get(), setManualPaymentEnabledProvider.get(), setPrintErrorSoundEnabledProvider.get());
    // The four logging members are set only after the constructor returns, so code that runs
    // inside the view model's constructor would still find them unset. They are all applied before
    // the instance is returned, so callers of get never receive it without them.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    // The factory keeps no reference to the instance it returns.
    return instance;
  }

  // Static counterpart of the constructor. It takes the same twenty-four providers in the same
  // order and adds no caching.
  public static ConsoleFeatureViewModel_Factory create(
      Provider<GetConsoleFeatureConfiguration> getConsoleFeatureConfigurationProvider,
      Provider<UpdateFoodCourtModeStatus> setIsFoodCourtModeProvider,
      Provider<SetOnlyPrintSmartConnectEnabled> setOnlyPrintSmartConnectMerchantProvider,
      Provider<SetFoodCourtId> setFoodCourtIdProvider, Provider<ResetOrder> resetOrderProvider,
      Provider<SetDynamicQrActive> setDynamicQrActiveProvider,
      Provider<GetFoodCourtName> getFoodCourtNameProvider,
      Provider<BackFillOrderManual> backFillOrderProvider,
      Provider<SetItemLevelCut> setItemLevelCutProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<SetTerminalSetting> setTerminalSettingProvider,
      Provider<SetPostpayAutoCloseTable> setPostpayAutoCloseTableProvider,
      Provider<SetScreenMode> setScreenModeProvider,
      Provider<SetNewOrderSoundEnabled> setNewOrderSoundEnabledProvider,
      Provider<SetSoundDuration> setSoundDurationProvider,
      Provider<SetQSREnabled> setQSREnabledProvider,
      Provider<SetHoldPayEnabled> setHoldPayEnabledProvider,
      Provider<SetPendingSoundEnabled> setPendingSoundEnabledProvider,
      Provider<SetManualPaymentEnabled> setManualPaymentEnabledProvider,
      Provider<SetPrinterErrorEnabled> setPrintErrorSoundEnabledProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new ConsoleFeatureViewModel_Factory(getConsoleFeatureConfigurationProvider, setIsFoodCourtModeProvider, setOnlyPrintSmartConnectMerchantProvider, setFoodCourtIdProvider, resetOrderProvider, setDynamicQrActiveProvider, getFoodCourtNameProvider, backFillOrderProvider, setItemLevelCutProvider, getLanguageProvider, setTerminalSettingProvider, setPostpayAutoCloseTableProvider, setScreenModeProvider, setNewOrderSoundEnabledProvider, setSoundDurationProvider, setQSREnabledProvider, setHoldPayEnabledProvider, setPendingSoundEnabledProvider, setManualPaymentEnabledProvider, setPrintErrorSoundEnabledProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  // Builds the view model from already resolved use cases and skips the four logging members. A
  // caller that uses only this path must inject those members separately, for example with
  // ConsoleFeatureViewModel_MembersInjector.injectMembers.
  public static ConsoleFeatureViewModel newInstance(
      GetConsoleFeatureConfiguration getConsoleFeatureConfiguration,
      UpdateFoodCourtModeStatus setIsFoodCourtMode,
      SetOnlyPrintSmartConnectEnabled setPrintOnlySmartConnectMerchant,
      SetFoodCourtId setFoodCourtId, ResetOrder resetOrder,
      SetDynamicQrActive setDynamicQrActiveProvider, GetFoodCourtName getFoodCourtName,
      BackFillOrderManual backFillOrder, SetItemLevelCut setItemLevelCut, GetLanguage getLanguage,
      SetTerminalSetting setTerminalSetting,
      SetPostpayAutoCloseTable setPostpayAutoCloseTableProvider, SetScreenMode setScreenMode,
      SetNewOrderSoundEnabled setNewOrderSoundEnabled, SetSoundDuration setSoundDuration,
      SetQSREnabled setQSREnabled, SetHoldPayEnabled setHoldPayEnabled,
      SetPendingSoundEnabled setPendingSoundEnabled,
      SetManualPaymentEnabled setManualPaymentEnabled,
      SetPrinterErrorEnabled setPrintErrorSoundEnabled) {
    // Passes all twenty arguments straight through in the order received, which is also the order
    // in which get resolves them.
    return new ConsoleFeatureViewModel(getConsoleFeatureConfiguration, setIsFoodCourtMode, setPrintOnlySmartConnectMerchant, setFoodCourtId, resetOrder, setDynamicQrActiveProvider, getFoodCourtName, backFillOrder, setItemLevelCut, getLanguage, setTerminalSetting, setPostpayAutoCloseTableProvider, setScreenMode, setNewOrderSoundEnabled, setSoundDuration, setQSREnabled, setHoldPayEnabled, setPendingSoundEnabled, setManualPaymentEnabled, setPrintErrorSoundEnabled);
  }
}
