/*
 * Builds NewPrinterConsoleViewModel instances in two steps: the constructor receives eleven use
 * cases, and then four logging collaborators are set through LoggableViewModel_MembersInjector.
 * All fifteen providers are held in final fields that the constructor sets once, and get() calls
 * every one of them each time it runs. Whether get() hands out shared or new dependencies
 * therefore depends on how those providers are scoped. create() is the static way to build the
 * factory from providers. newInstance() only runs the constructor, so an instance made that way is
 * missing its logging collaborators until they are injected separately.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.core.usecase.GetAppConfig;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowPauseOrderFeedbackSheetUseCase;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenConfirmedOrderCount;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenUnConfirmedOrderCount;
import com.zenmetec.console.order.domain.usecase.order.GetOrderConfig;
import com.zenmetec.console.order.domain.usecase.order.UpdateFilteredPaymentTypes;
import com.zenmetec.console.order.domain.usecase.order.UpdateSelectedOrderStatus;
import com.zenmetec.console.pauseorder.domain.usecases.GetStoreStatus;
import com.zenmetec.console.pauseorder.domain.usecases.HandleLowestPauseTimerTick;
import com.zenmetec.console.report.domain.useCases.GetPaymentTypesUseCase;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetCurrentLanguage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call yields a new view model, because the constructor is invoked on every call and
 * nothing is cached here.
 */
public final class NewPrinterConsoleViewModel_Factory implements Factory<NewPrinterConsoleViewModel> {
  /**
   * The providers from this field through listenUnConfirmedOrderCountProvider feed the view model
   * constructor, in declaration order. The remaining four, from logPageViewProvider onward, feed
   * the logging setters after construction.
   */
  private final Provider<GetCurrentLanguage> getCurrentLanguageProvider;

  private final Provider<GetStoreStatus> getStoreStatusProvider;

  private final Provider<HandleLowestPauseTimerTick> handleLowestPauseTimerTickProvider;

  private final Provider<ShouldShowPauseOrderFeedbackSheetUseCase> shouldShowPauseOrderFeedbackSheetUseCaseProvider;

  private final Provider<GetAppConfig> getAppConfigProvider;

  private final Provider<GetOrderConfig> getOrderConfigProvider;

  private final Provider<GetPaymentTypesUseCase> getPaymentTypesProvider;

  private final Provider<UpdateSelectedOrderStatus> updateSelectedOrderStatusProvider;

  private final Provider<UpdateFilteredPaymentTypes> updateFilteredPaymentTypesProvider;

  private final Provider<ListenConfirmedOrderCount> listenConfirmedOrderCountProvider;

  private final Provider<ListenUnConfirmedOrderCount> listenUnConfirmedOrderCountProvider;

  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Only stores the providers and calls none of them, so no use case or logger is resolved until
   * get() runs.
   */
  public NewPrinterConsoleViewModel_Factory(Provider<GetCurrentLanguage> getCurrentLanguageProvider,
      Provider<GetStoreStatus> getStoreStatusProvider,
      Provider<HandleLowestPauseTimerTick> handleLowestPauseTimerTickProvider,
      Provider<ShouldShowPauseOrderFeedbackSheetUseCase> shouldShowPauseOrderFeedbackSheetUseCaseProvider,
      Provider<GetAppConfig> getAppConfigProvider, Provider<GetOrderConfig> getOrderConfigProvider,
      Provider<GetPaymentTypesUseCase> getPaymentTypesProvider,
      Provider<UpdateSelectedOrderStatus> updateSelectedOrderStatusProvider,
      Provider<UpdateFilteredPaymentTypes> updateFilteredPaymentTypesProvider,
      Provider<ListenConfirmedOrderCount> listenConfirmedOrderCountProvider,
      Provider<ListenUnConfirmedOrderCount> listenUnConfirmedOrderCountProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.getCurrentLanguageProvider = getCurrentLanguageProvider;
    this.getStoreStatusProvider = getStoreStatusProvider;
    this.handleLowestPauseTimerTickProvider = handleLowestPauseTimerTickProvider;
    this.shouldShowPauseOrderFeedbackSheetUseCaseProvider = shouldShowPauseOrderFeedbackSheetUseCaseProvider;
    this.getAppConfigProvider = getAppConfigProvider;
    this.getOrderConfigProvider = getOrderConfigProvider;
    this.getPaymentTypesProvider = getPaymentTypesProvider;
    this.updateSelectedOrderStatusProvider = updateSelectedOrderStatusProvider;
    this.updateFilteredPaymentTypesProvider = updateFilteredPaymentTypesProvider;
    this.listenConfirmedOrderCountProvider = listenConfirmedOrderCountProvider;
    this.listenUnConfirmedOrderCountProvider = listenUnConfirmedOrderCountProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public NewPrinterConsoleViewModel get() {
    // Arguments are positional and must follow the constructor's parameter order. Every parameter
    // has a distinct type, so moving one of them out of place would stop compilation rather than
    // silently swap dependencies.
    NewPrinterConsoleViewModel instance = newInstance(getCurrentLanguageProvider.get(), getStoreStatusProvider.get(), handleLowestPauseTimerTickProvider.get(), shouldShowPauseOrderFeedbackSheetUseCaseProvider.get(), getAppConfigProvider.get(), getOrderConfigProvider.get(), getPaymentTypesProvider.get(), updateSelectedOrderStatusProvider.get(), updateFilteredPaymentTypesProvider.get(), listenConfirmedOrderCountProvider.get(), listenUnConfirmedOrderCountProvider.get());
    // The four logging collaborators are set only after the constructor returns, so code in the
    // view model constructor cannot rely on them yet. Each setter delegates to the injector of the
    // LoggableViewModel base, which owns these members.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    // At this point all eleven constructor dependencies and all four logging members are in place.
    return instance;
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor. Keep both parameter
   * lists aligned when a dependency is added or removed.
   */
  public static NewPrinterConsoleViewModel_Factory create(
      Provider<GetCurrentLanguage> getCurrentLanguageProvider,
      Provider<GetStoreStatus> getStoreStatusProvider,
      Provider<HandleLowestPauseTimerTick> handleLowestPauseTimerTickProvider,
      Provider<ShouldShowPauseOrderFeedbackSheetUseCase> shouldShowPauseOrderFeedbackSheetUseCaseProvider,
      Provider<GetAppConfig> getAppConfigProvider, Provider<GetOrderConfig> getOrderConfigProvider,
      Provider<GetPaymentTypesUseCase> getPaymentTypesProvider,
      Provider<UpdateSelectedOrderStatus> updateSelectedOrderStatusProvider,
      Provider<UpdateFilteredPaymentTypes> updateFilteredPaymentTypesProvider,
      Provider<ListenConfirmedOrderCount> listenConfirmedOrderCountProvider,
      Provider<ListenUnConfirmedOrderCount> listenUnConfirmedOrderCountProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new NewPrinterConsoleViewModel_Factory(getCurrentLanguageProvider, getStoreStatusProvider, handleLowestPauseTimerTickProvider, shouldShowPauseOrderFeedbackSheetUseCaseProvider, getAppConfigProvider, getOrderConfigProvider, getPaymentTypesProvider, updateSelectedOrderStatusProvider, updateFilteredPaymentTypesProvider, listenConfirmedOrderCountProvider, listenUnConfirmedOrderCountProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Skips the logging injection, so a caller that builds the view model here must also apply
   * NewPrinterConsoleViewModel_MembersInjector, or set the four members another way, before
   * logging is used.
   */
  public static NewPrinterConsoleViewModel newInstance(GetCurrentLanguage getCurrentLanguage,
      GetStoreStatus getStoreStatus, HandleLowestPauseTimerTick handleLowestPauseTimerTick,
      ShouldShowPauseOrderFeedbackSheetUseCase shouldShowPauseOrderFeedbackSheetUseCase,
      GetAppConfig getAppConfig, GetOrderConfig getOrderConfig,
      GetPaymentTypesUseCase getPaymentTypes,
      UpdateSelectedOrderStatus updateSelectedOrderStatus,
      UpdateFilteredPaymentTypes updateFilteredPaymentTypes,
      ListenConfirmedOrderCount listenConfirmedOrderCount,
      ListenUnConfirmedOrderCount listenUnConfirmedOrderCount) {
    return new NewPrinterConsoleViewModel(getCurrentLanguage, getStoreStatus, handleLowestPauseTimerTick, shouldShowPauseOrderFeedbackSheetUseCase, getAppConfig, getOrderConfig, getPaymentTypes, updateSelectedOrderStatus, updateFilteredPaymentTypes, listenConfirmedOrderCount, listenUnConfirmedOrderCount);
  }
}
