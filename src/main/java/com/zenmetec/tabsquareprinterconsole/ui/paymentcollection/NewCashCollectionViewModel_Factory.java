/*
 * Builds NewCashCollectionViewModel instances in two stages: seven use cases, from
 * UpdateCashPayment through IsManualPaymentEnabled, are resolved and passed to the constructor,
 * then four logging dependencies are written as fields through LoggableViewModel_MembersInjector.
 * The providers are held from construction and called only inside get(), so the factory itself
 * resolves nothing. The static create and newInstance methods offer direct routes to the factory
 * and to the bare constructor step.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateCashPayment;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateLocalCashPaidStatus;
import com.zenmetec.console.order.domain.usecase.order.GetOrderDetail;
import com.zenmetec.console.order.domain.usecase.postPayment.PostPaymentUseCase;
import com.zenmetec.console.payment.domain.usecases.GetPaymentMethods;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetTerminalSetting;
import com.zenmetec.console.setting.domain.usecases.consolefeature.IsManualPaymentEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCashCollectionViewModel_Factory implements Factory<NewCashCollectionViewModel> {
  private final Provider<UpdateCashPayment> updateCashPaymentProvider;

  private final Provider<PostPaymentUseCase> postPaymentUseCaseProvider;

  private final Provider<UpdateLocalCashPaidStatus> updateLocalCashPaidStatusProvider;

  private final Provider<GetPaymentMethods> getPaymentMethodsProvider;

  private final Provider<GetTerminalSetting> getTerminalSettingProvider;

  private final Provider<GetOrderDetail> getOrderDetailProvider;

  private final Provider<IsManualPaymentEnabled> isManualPaymentEnabledProvider;

  // These four providers feed field injection after construction, matching those held by
  // NewCashCollectionViewModel_MembersInjector.
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  // Stores all eleven providers unresolved; the parameter order matches create, which forwards its
  // arguments by position.
  public NewCashCollectionViewModel_Factory(
      Provider<UpdateCashPayment> updateCashPaymentProvider,
      Provider<PostPaymentUseCase> postPaymentUseCaseProvider,
      Provider<UpdateLocalCashPaidStatus> updateLocalCashPaidStatusProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<GetTerminalSetting> getTerminalSettingProvider,
      Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<IsManualPaymentEnabled> isManualPaymentEnabledProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    // The assignments only copy references; a null provider would surface later as a
    // NullPointerException inside get().
    this.updateCashPaymentProvider = updateCashPaymentProvider;
    this.postPaymentUseCaseProvider = postPaymentUseCaseProvider;
    this.updateLocalCashPaidStatusProvider = updateLocalCashPaidStatusProvider;
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.getTerminalSettingProvider = getTerminalSettingProvider;
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.isManualPaymentEnabledProvider = isManualPaymentEnabledProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public NewCashCollectionViewModel get() {
    // The seven constructor dependencies are resolved left to right, one get() each; if any
    // provider throws, no view model is returned and no logging field is touched.
    NewCashCollectionViewModel instance = newInstance(updateCashPaymentProvider.get(), postPaymentUseCaseProvider.get(), updateLocalCashPaidStatusProvider.get(), getPaymentMethodsProvider.get(), getTerminalSettingProvider.get(), getOrderDetailProvider.get(), isManualPaymentEnabledProvider.get());
    // The logging fields are assigned only after the constructor returns, so they are not yet set
    // while the NewCashCollectionViewModel constructor, or anything it calls, is running.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    // The returned instance has all eleven dependencies in place.
    return instance;
  }

  // Static equivalent of the constructor; passes the eleven providers through unchanged and in the
  // same order.
  public static NewCashCollectionViewModel_Factory create(
      Provider<UpdateCashPayment> updateCashPaymentProvider,
      Provider<PostPaymentUseCase> postPaymentUseCaseProvider,
      Provider<UpdateLocalCashPaidStatus> updateLocalCashPaidStatusProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<GetTerminalSetting> getTerminalSettingProvider,
      Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<IsManualPaymentEnabled> isManualPaymentEnabledProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new NewCashCollectionViewModel_Factory(updateCashPaymentProvider, postPaymentUseCaseProvider, updateLocalCashPaidStatusProvider, getPaymentMethodsProvider, getTerminalSettingProvider, getOrderDetailProvider, isManualPaymentEnabledProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  // Calls the constructor with resolved dependencies but sets none of the four logging fields; a
  // direct caller must inject them separately, for example with
  // NewCashCollectionViewModel_MembersInjector.injectMembers.
  public static NewCashCollectionViewModel newInstance(UpdateCashPayment updateCashPayment,
      PostPaymentUseCase postPaymentUseCase,
      UpdateLocalCashPaidStatus updateLocalCashPaidStatus, GetPaymentMethods getPaymentMethods,
      GetTerminalSetting getTerminalSetting, GetOrderDetail getOrderDetail,
      IsManualPaymentEnabled isManualPaymentEnabled) {
    return new NewCashCollectionViewModel(updateCashPayment, postPaymentUseCase, updateLocalCashPaidStatus, getPaymentMethods, getTerminalSetting, getOrderDetail, isManualPaymentEnabled);
  }
}
