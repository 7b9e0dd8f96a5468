/*
 * Builds TableListViewModel instances for Dagger/Hilt. The factory holds one Provider per
 * dependency. Each get() call pulls a value from every provider and passes sixteen of them to the
 * view model constructor through newInstance. It then sets the four logging collaborators on the
 * built instance through LoggableViewModel_MembersInjector. The providers are stored at
 * construction and resolved only when get() runs, so whether a call receives fresh or shared
 * objects depends on how each binding is scoped.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.core.usecase.GetSelectedOutlet;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.payment.domain.usecases.ObservePaymentNotification;
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository;
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;
import com.zenmetec.console.qr.domain.usecase.CheckPostpayPaginationFlag;
import com.zenmetec.console.qr.domain.usecase.GetAppConfig;
import com.zenmetec.console.qr.domain.usecase.GetMerchantCurrency;
import com.zenmetec.console.qr.domain.usecase.GetPagedTableListPostpay;
import com.zenmetec.console.qr.domain.usecase.GetPriceTierListUseCase;
import com.zenmetec.console.qr.domain.usecase.GetQrPreviewData;
import com.zenmetec.console.qr.domain.usecase.GetQrPrinter;
import com.zenmetec.console.qr.domain.usecase.GetQrTables;
import com.zenmetec.console.qr.domain.usecase.GetTableListPostpay;
import com.zenmetec.console.qr.domain.usecase.IsBuffetEnableUseCase;
import com.zenmetec.console.qr.domain.usecase.LatestOrderNotification;
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor arguments and logging arguments stay apart: the first sixteen providers feed the
 * constructor, and the last four are applied only after construction.
 */
public final class TableListViewModel_Factory implements Factory<TableListViewModel> {
  private final Provider<GetQrTables> getTableListProvider;

  private final Provider<GetSelectedOutlet> getSelectedOutletProvider;

  private final Provider<GetQrPreviewData> getQrPreviewDataProvider;

  private final Provider<AddToPrintingQueue> addToPrintingQueueProvider;

  private final Provider<GetMerchantCurrency> getMerchantCurrencyProvider;

  private final Provider<GetAppConfig> getAppConfigProvider;

  private final Provider<ObservePaymentNotification> observePaymentNotificationProvider;

  /**
   * Supplies the non-paged postpay table list; the paged variant has its own provider below, and
   * get() passes both to the view model.
   */
  private final Provider<GetTableListPostpay> getListProvider;

  private final Provider<GetPagedTableListPostpay> getPagedTableListPostpayProvider;

  private final Provider<CheckPostpayPaginationFlag> checkPostpayPaginationFlagProvider;

  private final Provider<GetQrPrinter> getQrPrinterProvider;

  private final Provider<ReceiptConfigRepository> configRepositoryProvider;

  private final Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider;

  private final Provider<IsBuffetEnableUseCase> isBuffetEnableUseCaseProvider;

  private final Provider<LatestOrderNotification> listenLatestOrderProvider;

  private final Provider<QrCodeRouter> routerProvider;

  /**
   * None of these four logging providers reaches the constructor; get() uses them only for the
   * injection that follows construction.
   */
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Parameter order must match create and the argument order used in get(). The constructor stores
   * the references without calling any provider, so a binding that cannot be satisfied shows up
   * only when get() runs.
   */
  public TableListViewModel_Factory(Provider<GetQrTables> getTableListProvider,
      Provider<GetSelectedOutlet> getSelectedOutletProvider,
      Provider<GetQrPreviewData> getQrPreviewDataProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<GetMerchantCurrency> getMerchantCurrencyProvider,
      Provider<GetAppConfig> getAppConfigProvider,
      Provider<ObservePaymentNotification> observePaymentNotificationProvider,
      Provider<GetTableListPostpay> getListProvider,
      Provider<GetPagedTableListPostpay> getPagedTableListPostpayProvider,
      Provider<CheckPostpayPaginationFlag> checkPostpayPaginationFlagProvider,
      Provider<GetQrPrinter> getQrPrinterProvider,
      Provider<ReceiptConfigRepository> configRepositoryProvider,
      Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider,
      Provider<IsBuffetEnableUseCase> isBuffetEnableUseCaseProvider,
      Provider<LatestOrderNotification> listenLatestOrderProvider,
      Provider<QrCodeRouter> routerProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    // Plain reference copies with no checks, so a null provider is noticed only when get() calls
    // it.
    this.getTableListProvider = getTableListProvider;
    this.getSelectedOutletProvider = getSelectedOutletProvider;
    this.getQrPreviewDataProvider = getQrPreviewDataProvider;
    this.addToPrintingQueueProvider = addToPrintingQueueProvider;
    this.getMerchantCurrencyProvider = getMerchantCurrencyProvider;
    this.getAppConfigProvider = getAppConfigProvider;
    this.observePaymentNotificationProvider = observePaymentNotificationProvider;
    this.getListProvider = getListProvider;
    this.getPagedTableListPostpayProvider = getPagedTableListPostpayProvider;
    this.checkPostpayPaginationFlagProvider = checkPostpayPaginationFlagProvider;
    this.getQrPrinterProvider = getQrPrinterProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.getPriceTierListUseCaseProvider = getPriceTierListUseCaseProvider;
    this.isBuffetEnableUseCaseProvider = isBuffetEnableUseCaseProvider;
    this.listenLatestOrderProvider = listenLatestOrderProvider;
    this.routerProvider = routerProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  /**
   * Called each time a TableListViewModel is requested through this factory; each call builds a
   * new view model, even if some of its dependencies are shared.
   */
  @Override
  public TableListViewModel get() {
    // Every provider is resolved once per call, in constructor-parameter order, and the values go
    // straight to newInstance.
    TableListViewModel instance = newInstance(getTableListProvider.get(), getSelectedOutletProvider.get(), getQrPreviewDataProvider.get(), addToPrintingQueueProvider.get(), getMerchantCurrencyProvider.get(), getAppConfigProvider.get(), observePaymentNotificationProvider.get(), getListProvider.get(), getPagedTableListPostpayProvider.get(), checkPostpayPaginationFlagProvider.get(), getQrPrinterProvider.get(), configRepositoryProvider.get(), getPriceTierListUseCaseProvider.get(), isBuffetEnableUseCaseProvider.get(), listenLatestOrderProvider.get(), routerProvider.get());
    // Injection runs only after the constructor returns, so these collaborators are not yet set
    // while the constructor body executes; constructor code must not rely on them.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  /**
   * Wraps the twenty providers without resolving any of them; each call returns a new factory
   * object, with no caching here.
   */
  public static TableListViewModel_Factory create(Provider<GetQrTables> getTableListProvider,
      Provider<GetSelectedOutlet> getSelectedOutletProvider,
      Provider<GetQrPreviewData> getQrPreviewDataProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<GetMerchantCurrency> getMerchantCurrencyProvider,
      Provider<GetAppConfig> getAppConfigProvider,
      Provider<ObservePaymentNotification> observePaymentNotificationProvider,
      Provider<GetTableListPostpay> getListProvider,
      Provider<GetPagedTableListPostpay> getPagedTableListPostpayProvider,
      Provider<CheckPostpayPaginationFlag> checkPostpayPaginationFlagProvider,
      Provider<GetQrPrinter> getQrPrinterProvider,
      Provider<ReceiptConfigRepository> configRepositoryProvider,
      Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider,
      Provider<IsBuffetEnableUseCase> isBuffetEnableUseCaseProvider,
      Provider<LatestOrderNotification> listenLatestOrderProvider,
      Provider<QrCodeRouter> routerProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new TableListViewModel_Factory(getTableListProvider, getSelectedOutletProvider, getQrPreviewDataProvider, addToPrintingQueueProvider, getMerchantCurrencyProvider, getAppConfigProvider, observePaymentNotificationProvider, getListProvider, getPagedTableListPostpayProvider, checkPostpayPaginationFlagProvider, getQrPrinterProvider, configRepositoryProvider, getPriceTierListUseCaseProvider, isBuffetEnableUseCaseProvider, listenLatestOrderProvider, routerProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and stops there. Unlike
   * get(), it does not set the four logging members, so a caller using it directly must inject
   * them separately, for example through TableListViewModel_MembersInjector.
   */
  public static TableListViewModel newInstance(GetQrTables getTableList,
      GetSelectedOutlet getSelectedOutlet, GetQrPreviewData getQrPreviewData,
      AddToPrintingQueue addToPrintingQueue, GetMerchantCurrency getMerchantCurrency,
      GetAppConfig getAppConfig, ObservePaymentNotification observePaymentNotification,
      GetTableListPostpay getList, GetPagedTableListPostpay getPagedTableListPostpay,
      CheckPostpayPaginationFlag checkPostpayPaginationFlag, GetQrPrinter getQrPrinter,
      ReceiptConfigRepository configRepository, GetPriceTierListUseCase getPriceTierListUseCase,
      IsBuffetEnableUseCase isBuffetEnableUseCase, LatestOrderNotification listenLatestOrder,
      QrCodeRouter router) {
    // Arguments pass through unchanged, in the constructor's own order.
    return new TableListViewModel(getTableList, getSelectedOutlet, getQrPreviewData, addToPrintingQueue, getMerchantCurrency, getAppConfig, observePaymentNotification, getList, getPagedTableListPostpay, checkPostpayPaginationFlag, getQrPrinter, configRepository, getPriceTierListUseCase, isBuffetEnableUseCase, listenLatestOrder, router);
  }
}
