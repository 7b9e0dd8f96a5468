/*
 * Dagger factory that builds CashCollectionViewModel in two stages: six use-case dependencies go
 * through the constructor via newInstance, then four logging dependencies declared on
 * LoggableViewModel are set by member injection. The class holds ten providers captured by
 * create() or the constructor. Each get() call pulls one value from every provider, so every call
 * produces a new view model with freshly resolved dependencies.
 * CashCollectionViewModel_MembersInjector performs the same four logging injections for instances
 * built by other means.
 */
package com.zenmetec.console.order.presentation.cashpayment;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateCashPayment;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateLocalCashPaidStatus;
import com.zenmetec.console.order.domain.usecase.postPayment.PostPaymentUseCase;
import com.zenmetec.console.payment.domain.usecases.GetPaymentMethods;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetTerminalSetting;
import com.zenmetec.console.setting.domain.usecases.consolefeature.IsManualPaymentEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashCollectionViewModel_Factory implements Factory<CashCollectionViewModel> {
  /**
   * Providers for the six constructor arguments, kept in the order newInstance expects them.
   */
  private final Provider<UpdateCashPayment> updateCashPaymentProvider;

  private final Provider<PostPaymentUseCase> postPaymentUseCaseProvider;

  private final Provider<UpdateLocalCashPaidStatus> updateLocalCashPaidStatusProvider;

  private final Provider<GetPaymentMethods> getPaymentMethodsProvider;

  private final Provider<GetTerminalSetting> getTerminalSettingProvider;

  private final Provider<IsManualPaymentEnabled> isManualPaymentEnabledProvider;

  /**
   * Providers for the logging members; get() uses them only after construction.
   */
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public CashCollectionViewModel_Factory(
      Provider<UpdateCashPayment> updateCashPaymentProvider,
      Provider<PostPaymentUseCase> postPaymentUseCaseProvider,
      Provider<UpdateLocalCashPaidStatus> updateLocalCashPaidStatusProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<GetTerminalSetting> getTerminalSettingProvider,
      Provider<IsManualPaymentEnabled> isManualPaymentEnabledProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.updateCashPaymentProvider = updateCashPaymentProvider;
    this.postPaymentUseCaseProvider = postPaymentUseCaseProvider;
    this.updateLocalCashPaidStatusProvider = updateLocalCashPaidStatusProvider;
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.getTerminalSettingProvider = getTerminalSettingProvider;
    this.isManualPaymentEnabledProvider = isManualPaymentEnabledProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public CashCollectionViewModel get() {
    // Constructor arguments are resolved in parameter order: cash payment update, post-payment use
    // case, local cash-paid status, payment methods, terminal setting, manual-payment check.
    CashCollectionViewModel instance = newInstance(updateCashPaymentProvider.get(), postPaymentUseCaseProvider.get(), updateLocalCashPaidStatusProvider.get(), getPaymentMethodsProvider.get(), getTerminalSettingProvider.get(), isManualPaymentEnabledProvider.get());
    // Member injection needs an existing instance, so it must follow construction; the four
    // logging fields are therefore assigned only after the constructor returns, and code in the
    // constructor cannot rely on the injected values.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    // Callers receive the instance only after all four logging members have been set.
    return instance;
  }

  /**
   * Static creation entry that wraps the ten providers; their order must match the constructor's
   * parameter list.
   */
  public static CashCollectionViewModel_Factory create(
      Provider<UpdateCashPayment> updateCashPaymentProvider,
      Provider<PostPaymentUseCase> postPaymentUseCaseProvider,
      Provider<UpdateLocalCashPaidStatus> updateLocalCashPaidStatusProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<GetTerminalSetting> getTerminalSettingProvider,
      Provider<IsManualPaymentEnabled> isManualPaymentEnabledProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new CashCollectionViewModel_Factory(updateCashPaymentProvider, postPaymentUseCaseProvider, updateLocalCashPaidStatusProvider, getPaymentMethodsProvider, getTerminalSettingProvider, isManualPaymentEnabledProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Performs construction only and sets no logging members; those must be injected separately, as
   * get() does.
   */
  public static CashCollectionViewModel newInstance(UpdateCashPayment updateCashPayment,
      PostPaymentUseCase postPaymentUseCase,
      UpdateLocalCashPaidStatus updateLocalCashPaidStatus, GetPaymentMethods getPaymentMethods,
      GetTerminalSetting getTerminalSettingUseCase,
      IsManualPaymentEnabled isManualPaymentEnabledUseCase) {
    return new CashCollectionViewModel(updateCashPayment, postPaymentUseCase, updateLocalCashPaidStatus, getPaymentMethods, getTerminalSettingUseCase, isManualPaymentEnabledUseCase);
  }
}
