/*
 * Builds CreateQRViewModel instances in two stages. The factory keeps sixteen providers. Twelve
 * feed the view model constructor through newInstance, and the last four feed logging fields that
 * LoggableViewModel_MembersInjector sets after construction. Each get() call reads every provider
 * once, in field order, and returns a fully wired instance. The constructor and create only store
 * the providers, so nothing is resolved until get() runs.
 */
package com.zenmetec.console.qr.presentation.pages.createqr;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowQrFeedbackSheetUseCase;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;
import com.zenmetec.console.printer.domain.usecase.UpdatePendingReceipt;
import com.zenmetec.console.qr.domain.usecase.CreateQrCodes;
import com.zenmetec.console.qr.domain.usecase.GetAppConfig;
import com.zenmetec.console.qr.domain.usecase.GetPriceTierListUseCase;
import com.zenmetec.console.qr.domain.usecase.GetQrPreviewData;
import com.zenmetec.console.qr.domain.usecase.GetQrPrinter;
import com.zenmetec.console.qr.domain.usecase.IsBuffetEnableUseCase;
import com.zenmetec.console.qr.domain.usecase.OrdersOnTable;
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateQRViewModel_Factory implements Factory<CreateQRViewModel> {
  // First of the twelve providers whose values go to the CreateQRViewModel constructor, kept in
  // the same order as newInstance's parameters.
  private final Provider<CreateQrCodes> createQrCodesProvider;

  private final Provider<OrdersOnTable> ordersOnTableProvider;

  private final Provider<ShouldShowQrFeedbackSheetUseCase> shouldShowQrFeedbackSheetUseCaseProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<GetQrPrinter> getQrPrinterProvider;

  private final Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider;

  private final Provider<IsBuffetEnableUseCase> isBuffetEnableUseCaseProvider;

  private final Provider<GetQrPreviewData> getQrPreviewDataProvider;

  private final Provider<AddToPrintingQueue> addToPrintingQueueProvider;

  private final Provider<GetAppConfig> getAppConfigProvider;

  private final Provider<UpdatePendingReceipt> updatePendingReceiptProvider;

  // Last constructor dependency. The same QrCodeRouter type is also set as a field on the
  // create-QR fragments by their own injectors.
  private final Provider<QrCodeRouter> routerProvider;

  // These last four logger providers are not constructor arguments. Their values are written as
  // fields after construction, through the LoggableViewModel_MembersInjector helpers.
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  // Stores the providers without calling them, so no dependency is resolved until get(). The
  // parameter order is the same as in create.
  public CreateQRViewModel_Factory(Provider<CreateQrCodes> createQrCodesProvider,
      Provider<OrdersOnTable> ordersOnTableProvider,
      Provider<ShouldShowQrFeedbackSheetUseCase> shouldShowQrFeedbackSheetUseCaseProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<GetQrPrinter> getQrPrinterProvider,
      Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider,
      Provider<IsBuffetEnableUseCase> isBuffetEnableUseCaseProvider,
      Provider<GetQrPreviewData> getQrPreviewDataProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<GetAppConfig> getAppConfigProvider,
      Provider<UpdatePendingReceipt> updatePendingReceiptProvider,
      Provider<QrCodeRouter> routerProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.createQrCodesProvider = createQrCodesProvider;
    this.ordersOnTableProvider = ordersOnTableProvider;
    this.shouldShowQrFeedbackSheetUseCaseProvider = shouldShowQrFeedbackSheetUseCaseProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.getQrPrinterProvider = getQrPrinterProvider;
    this.getPriceTierListUseCaseProvider = getPriceTierListUseCaseProvider;
    this.isBuffetEnableUseCaseProvider = isBuffetEnableUseCaseProvider;
    this.getQrPreviewDataProvider = getQrPreviewDataProvider;
    this.addToPrintingQueueProvider = addToPrintingQueueProvider;
    this.getAppConfigProvider = getAppConfigProvider;
    this.updatePendingReceiptProvider = updatePendingReceiptProvider;
    this.routerProvider = routerProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public CreateQRViewModel get() {
    // Constructor arguments are resolved first, left to right. If any provider throws, no view
    // model is created and no logger field is touched.
    CreateQRViewModel instance = newInstance(createQrCodesProvider.get(), ordersOnTableProvider.get(), shouldShowQrFeedbackSheetUseCaseProvider.get(), printerConsoleConfigProvider.get(), getQrPrinterProvider.get(), getPriceTierListUseCaseProvider.get(), isBuffetEnableUseCaseProvider.get(), getQrPreviewDataProvider.get(), addToPrintingQueueProvider.get(), getAppConfigProvider.get(), updatePendingReceiptProvider.get(), routerProvider.get());
    // The logger fields are set only after the constructor returns. Code that runs during
    // construction therefore sees these four fields still unset.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    // Same four setters in the same order as CreateQRViewModel_MembersInjector.injectMembers, so
    // either path leaves the view model with the same logger wiring.
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  // Static counterpart of the constructor. It resolves nothing and returns a new factory on each
  // call.
  public static CreateQRViewModel_Factory create(Provider<CreateQrCodes> createQrCodesProvider,
      Provider<OrdersOnTable> ordersOnTableProvider,
      Provider<ShouldShowQrFeedbackSheetUseCase> shouldShowQrFeedbackSheetUseCaseProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<GetQrPrinter> getQrPrinterProvider,
      Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider,
      Provider<IsBuffetEnableUseCase> isBuffetEnableUseCaseProvider,
      Provider<GetQrPreviewData> getQrPreviewDataProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<GetAppConfig> getAppConfigProvider,
      Provider<UpdatePendingReceipt> updatePendingReceiptProvider,
      Provider<QrCodeRouter> routerProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new CreateQRViewModel_Factory(createQrCodesProvider, ordersOnTableProvider, shouldShowQrFeedbackSheetUseCaseProvider, printerConsoleConfigProvider, getQrPrinterProvider, getPriceTierListUseCaseProvider, isBuffetEnableUseCaseProvider, getQrPreviewDataProvider, addToPrintingQueueProvider, getAppConfigProvider, updatePendingReceiptProvider, routerProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  // Builds the view model from values already resolved, with no logger injection. A caller that
  // uses this directly must set the four logger fields itself, for example through
  // CreateQRViewModel_MembersInjector.
  public static CreateQRViewModel newInstance(CreateQrCodes createQrCodes,
      OrdersOnTable ordersOnTable,
      ShouldShowQrFeedbackSheetUseCase shouldShowQrFeedbackSheetUseCase,
      PrinterConsoleConfig printerConsoleConfig, GetQrPrinter getQrPrinter,
      GetPriceTierListUseCase getPriceTierListUseCase,
      IsBuffetEnableUseCase isBuffetEnableUseCase, GetQrPreviewData getQrPreviewData,
      AddToPrintingQueue addToPrintingQueue, GetAppConfig getAppConfig,
      UpdatePendingReceipt updatePendingReceipt, QrCodeRouter router) {
    return new CreateQRViewModel(createQrCodes, ordersOnTable, shouldShowQrFeedbackSheetUseCase, printerConsoleConfig, getQrPrinter, getPriceTierListUseCase, isBuffetEnableUseCase, getQrPreviewData, addToPrintingQueue, getAppConfig, updatePendingReceipt, router);
  }
}
