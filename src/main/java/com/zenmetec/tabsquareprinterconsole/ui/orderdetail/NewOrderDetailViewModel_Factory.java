/*
 * Builds NewOrderDetailViewModel instances in two stages: six use-case and config dependencies go
 * through the constructor, then four logging dependencies are assigned as fields through
 * LoggableViewModel_MembersInjector. Each dependency arrives as a Provider that is held from
 * construction, and nothing is fetched until get() runs. The static create and newInstance methods
 * let callers build the factory, or the bare view model, without going through get().
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.usecase.GetAppConfig;
import com.zenmetec.console.core.usecase.GetCachedMerchantConfiguration;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.usecase.order.GetOrderDetail;
import com.zenmetec.console.order.domain.usecase.order.GetQrConfig;
import com.zenmetec.console.refundOrVoid.domain.useCases.GetPaymentInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewOrderDetailViewModel_Factory implements Factory<NewOrderDetailViewModel> {
  private final Provider<GetOrderDetail> getOrderDetailProvider;

  private final Provider<GetAppConfig> getAppConfigProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<GetQrConfig> getQrConfigProvider;

  private final Provider<GetCachedMerchantConfiguration> getCachedMerchantConfigurationProvider;

  private final Provider<GetPaymentInfo> getPaymentInfoProvider;

  // These four logging providers feed field injection rather than the constructor, and they mirror
  // the ones held by NewOrderDetailViewModel_MembersInjector.
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  // Stores the ten providers without calling them, so building the factory never resolves a
  // dependency; the parameter order matches create, which forwards its arguments by position.
  public NewOrderDetailViewModel_Factory(Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<GetAppConfig> getAppConfigProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<GetQrConfig> getQrConfigProvider,
      Provider<GetCachedMerchantConfiguration> getCachedMerchantConfigurationProvider,
      Provider<GetPaymentInfo> getPaymentInfoProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.getAppConfigProvider = getAppConfigProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.getQrConfigProvider = getQrConfigProvider;
    this.getCachedMerchantConfigurationProvider = getCachedMerchantConfigurationProvider;
    this.getPaymentInfoProvider = getPaymentInfoProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public NewOrderDetailViewModel get() {
    // Java evaluates arguments left to right, so the constructor dependencies are resolved from
    // GetOrderDetail through GetPaymentInfo, one get() each; a provider that throws here aborts
    // before any view model exists.
    NewOrderDetailViewModel instance = newInstance(getOrderDetailProvider.get(), getAppConfigProvider.get(), printerConsoleConfigProvider.get(), getQrConfigProvider.get(), getCachedMerchantConfigurationProvider.get(), getPaymentInfoProvider.get());
    // The logging fields are set only after the constructor returns, so code running inside the
    // NewOrderDetailViewModel constructor cannot see them yet.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  // Static equivalent of the constructor; the ten providers are passed through unchanged and in
  // the same order.
  public static NewOrderDetailViewModel_Factory create(Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<GetAppConfig> getAppConfigProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<GetQrConfig> getQrConfigProvider,
      Provider<GetCachedMerchantConfiguration> getCachedMerchantConfigurationProvider,
      Provider<GetPaymentInfo> getPaymentInfoProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new NewOrderDetailViewModel_Factory(getOrderDetailProvider, getAppConfigProvider, printerConsoleConfigProvider, getQrConfigProvider, getCachedMerchantConfigurationProvider, getPaymentInfoProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  // Builds the view model from dependencies that are already resolved and sets none of the four
  // logging fields, so a caller using this directly must inject them itself, for example with
  // NewOrderDetailViewModel_MembersInjector.
  public static NewOrderDetailViewModel newInstance(GetOrderDetail getOrderDetail,
      GetAppConfig getAppConfig, PrinterConsoleConfig printerConsoleConfig,
      GetQrConfig getQrConfig, GetCachedMerchantConfiguration getCachedMerchantConfiguration,
      GetPaymentInfo getPaymentInfo) {
    return new NewOrderDetailViewModel(getOrderDetail, getAppConfig, printerConsoleConfig, getQrConfig, getCachedMerchantConfiguration, getPaymentInfo);
  }
}
