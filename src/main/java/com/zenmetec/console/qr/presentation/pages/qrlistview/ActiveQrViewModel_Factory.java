/*
 * Builds ActiveQrViewModel in two stages. First, get() calls newInstance with eleven provider
 * values: the paged active QR list, QR previews, deletion, paged search by table number, the
 * selected outlet, the printing queue, the app config, price tiers, buffet status, the QR printer
 * and the router. Then it sets four logging members through LoggableViewModel_MembersInjector, the
 * same calls that ActiveQrViewModel_MembersInjector makes. create() stores all fifteen providers.
 * A view model from newInstance alone has not received the logging members.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.core.usecase.GetSelectedOutlet;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;
import com.zenmetec.console.qr.domain.usecase.DeleteQrCode;
import com.zenmetec.console.qr.domain.usecase.GetAppConfig;
import com.zenmetec.console.qr.domain.usecase.GetPagedActiveQrList;
import com.zenmetec.console.qr.domain.usecase.GetPriceTierListUseCase;
import com.zenmetec.console.qr.domain.usecase.GetQrPreviewData;
import com.zenmetec.console.qr.domain.usecase.GetQrPrinter;
import com.zenmetec.console.qr.domain.usecase.IsBuffetEnableUseCase;
import com.zenmetec.console.qr.domain.usecase.PagedSearchQrByTableNumber;
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveQrViewModel_Factory implements Factory<ActiveQrViewModel> {
  private final Provider<GetPagedActiveQrList> getPagedActiveQrListProvider;

  private final Provider<GetQrPreviewData> getQrPreviewDataProvider;

  private final Provider<DeleteQrCode> deleteQrCodeProvider;

  private final Provider<PagedSearchQrByTableNumber> pagedSearchQrByTableNumberProvider;

  private final Provider<GetSelectedOutlet> getSelectedOutletProvider;

  private final Provider<AddToPrintingQueue> addToPrintingQueueProvider;

  private final Provider<GetAppConfig> getAppConfigProvider;

  private final Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider;

  private final Provider<IsBuffetEnableUseCase> isBuffetEnableUseCaseProvider;

  private final Provider<GetQrPrinter> getQrPrinterProvider;

  /**
   * Last of the eleven providers consumed by the constructor; it matches newInstance's final
   * router parameter.
   */
  private final Provider<QrCodeRouter> routerProvider;

  /**
   * This provider and the three below it are not constructor arguments. get() hands their values
   * to LoggableViewModel_MembersInjector only after the view model exists.
   */
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Providers are only stored here. None is called until get(), so building the factory creates no
   * dependency.
   */
  public ActiveQrViewModel_Factory(Provider<GetPagedActiveQrList> getPagedActiveQrListProvider,
      Provider<GetQrPreviewData> getQrPreviewDataProvider,
      Provider<DeleteQrCode> deleteQrCodeProvider,
      Provider<PagedSearchQrByTableNumber> pagedSearchQrByTableNumberProvider,
      Provider<GetSelectedOutlet> getSelectedOutletProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<GetAppConfig> getAppConfigProvider,
      Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider,
      Provider<IsBuffetEnableUseCase> isBuffetEnableUseCaseProvider,
      Provider<GetQrPrinter> getQrPrinterProvider, Provider<QrCodeRouter> routerProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.getPagedActiveQrListProvider = getPagedActiveQrListProvider;
    this.getQrPreviewDataProvider = getQrPreviewDataProvider;
    this.deleteQrCodeProvider = deleteQrCodeProvider;
    this.pagedSearchQrByTableNumberProvider = pagedSearchQrByTableNumberProvider;
    this.getSelectedOutletProvider = getSelectedOutletProvider;
    this.addToPrintingQueueProvider = addToPrintingQueueProvider;
    this.getAppConfigProvider = getAppConfigProvider;
    this.getPriceTierListUseCaseProvider = getPriceTierListUseCaseProvider;
    this.isBuffetEnableUseCaseProvider = isBuffetEnableUseCaseProvider;
    this.getQrPrinterProvider = getQrPrinterProvider;
    this.routerProvider = routerProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public ActiveQrViewModel get() {
    // The constructor runs first. Any code that executes inside ActiveQrViewModel's constructor
    // therefore runs before the four logging members are assigned on the lines below.
    ActiveQrViewModel instance = newInstance(getPagedActiveQrListProvider.get(), getQrPreviewDataProvider.get(), deleteQrCodeProvider.get(), pagedSearchQrByTableNumberProvider.get(), getSelectedOutletProvider.get(), addToPrintingQueueProvider.get(), getAppConfigProvider.get(), getPriceTierListUseCaseProvider.get(), isBuffetEnableUseCaseProvider.get(), getQrPrinterProvider.get(), routerProvider.get());
    // Each setter takes the instance and one provider value. The four calls do not depend on one
    // another, but all of them run before the instance is returned.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    // The instance is returned only after both stages, so a caller of get() always receives a view
    // model whose logging members have been assigned.
    return instance;
  }

  /**
   * Takes the same fifteen providers as the constructor, in the same order, and wraps them without
   * calling any of them.
   */
  public static ActiveQrViewModel_Factory create(
      Provider<GetPagedActiveQrList> getPagedActiveQrListProvider,
      Provider<GetQrPreviewData> getQrPreviewDataProvider,
      Provider<DeleteQrCode> deleteQrCodeProvider,
      Provider<PagedSearchQrByTableNumber> pagedSearchQrByTableNumberProvider,
      Provider<GetSelectedOutlet> getSelectedOutletProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<GetAppConfig> getAppConfigProvider,
      Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider,
      Provider<IsBuffetEnableUseCase> isBuffetEnableUseCaseProvider,
      Provider<GetQrPrinter> getQrPrinterProvider, Provider<QrCodeRouter> routerProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new ActiveQrViewModel_Factory(getPagedActiveQrListProvider, getQrPreviewDataProvider, deleteQrCodeProvider, pagedSearchQrByTableNumberProvider, getSelectedOutletProvider, addToPrintingQueueProvider, getAppConfigProvider, getPriceTierListUseCaseProvider, isBuffetEnableUseCaseProvider, getQrPrinterProvider, routerProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Takes only the eleven constructor dependencies. A caller that uses it directly must supply the
   * four logging members separately, for example through ActiveQrViewModel_MembersInjector.
   */
  public static ActiveQrViewModel newInstance(GetPagedActiveQrList getPagedActiveQrList,
      GetQrPreviewData getQrPreviewData, DeleteQrCode deleteQrCode,
      PagedSearchQrByTableNumber pagedSearchQrByTableNumber, GetSelectedOutlet getSelectedOutlet,
      AddToPrintingQueue addToPrintingQueue, GetAppConfig getAppConfig,
      GetPriceTierListUseCase getPriceTierListUseCase,
      IsBuffetEnableUseCase isBuffetEnableUseCase, GetQrPrinter getQrPrinter,
      QrCodeRouter router) {
    return new ActiveQrViewModel(getPagedActiveQrList, getQrPreviewData, deleteQrCode, pagedSearchQrByTableNumber, getSelectedOutlet, addToPrintingQueue, getAppConfig, getPriceTierListUseCase, isBuffetEnableUseCase, getQrPrinter, router);
  }
}
