/*
 * Creates SalesReportViewModel instances in two stages: constructor injection of ten report,
 * printing and paper-status dependencies, then injection of four logging dependencies through
 * LoggableViewModel_MembersInjector. The factory keeps fourteen providers captured at construction
 * and resolves each one again inside get, so every view model receives whatever the bindings yield
 * at that moment. create only builds the factory, and newInstance performs only the constructor
 * stage. A caller who uses newInstance alone gets a view model without the four logging injections
 * that get applies.
 */
package com.zenmetec.console.report.presentation.viewModels;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.core.usecase.PrinterPaperStatusChecker;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;
import com.zenmetec.console.printer.domain.usecase.ForcePrintReceipt;
import com.zenmetec.console.report.domain.useCases.DownloadReportUseCase;
import com.zenmetec.console.report.domain.useCases.GetOfflineSummary;
import com.zenmetec.console.report.domain.useCases.GetPaymentTypesUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportOfflineOrderListUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportOrderListUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportSummaryUseCase;
import com.zenmetec.console.report.domain.useCases.LoadReportConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can call get whenever it needs a
 * SalesReportViewModel. Nothing is cached here, and every get builds a new instance.
 */
public final class SalesReportViewModel_Factory implements Factory<SalesReportViewModel> {
  /**
   * The first ten providers feed the constructor, in this order. The last four feed only the
   * injection step in get.
   */
  private final Provider<GetReportSummaryUseCase> reportSummaryUseCaseProvider;

  private final Provider<AddToPrintingQueue> addToPrintingQueueProvider;

  private final Provider<PrinterPaperStatusChecker> paperStatusCheckerProvider;

  private final Provider<GetPaymentTypesUseCase> getPaymentTypesUseCaseProvider;

  private final Provider<LoadReportConfig> loadReportConfigProvider;

  private final Provider<DownloadReportUseCase> downloadReportUseCaseProvider;

  private final Provider<ForcePrintReceipt> forcePrintReceiptProvider;

  private final Provider<GetReportOrderListUseCase> getReportOrderListProvider;

  private final Provider<GetReportOfflineOrderListUseCase> getReportOfflineOrderListProvider;

  private final Provider<GetOfflineSummary> getOfflineSummaryProvider;

  /**
   * Logging providers; none of these reach the constructor, because they are applied only after
   * the instance exists.
   */
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs. create
   * passes arguments positionally, so its parameter order must stay in step with this one.
   */
  public SalesReportViewModel_Factory(
      Provider<GetReportSummaryUseCase> reportSummaryUseCaseProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<PrinterPaperStatusChecker> paperStatusCheckerProvider,
      Provider<GetPaymentTypesUseCase> getPaymentTypesUseCaseProvider,
      Provider<LoadReportConfig> loadReportConfigProvider,
      Provider<DownloadReportUseCase> downloadReportUseCaseProvider,
      Provider<ForcePrintReceipt> forcePrintReceiptProvider,
      Provider<GetReportOrderListUseCase> getReportOrderListProvider,
      Provider<GetReportOfflineOrderListUseCase> getReportOfflineOrderListProvider,
      Provider<GetOfflineSummary> getOfflineSummaryProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.reportSummaryUseCaseProvider = reportSummaryUseCaseProvider;
    this.addToPrintingQueueProvider = addToPrintingQueueProvider;
    this.paperStatusCheckerProvider = paperStatusCheckerProvider;
    this.getPaymentTypesUseCaseProvider = getPaymentTypesUseCaseProvider;
    this.loadReportConfigProvider = loadReportConfigProvider;
    this.downloadReportUseCaseProvider = downloadReportUseCaseProvider;
    this.forcePrintReceiptProvider = forcePrintReceiptProvider;
    this.getReportOrderListProvider = getReportOrderListProvider;
    this.getReportOfflineOrderListProvider = getReportOfflineOrderListProvider;
    this.getOfflineSummaryProvider = getOfflineSummaryProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  /**
   * Resolves all fourteen providers once per call, in declaration order, and returns a fully
   * injected view model.
   */
  @Override
  public SalesReportViewModel get() {
    // Constructor stage comes first because the four injection calls below need an existing
    // instance to write into.
    SalesReportViewModel instance = newInstance(reportSummaryUseCaseProvider.get(), addToPrintingQueueProvider.get(), paperStatusCheckerProvider.get(), getPaymentTypesUseCaseProvider.get(), loadReportConfigProvider.get(), downloadReportUseCaseProvider.get(), forcePrintReceiptProvider.get(), getReportOrderListProvider.get(), getReportOfflineOrderListProvider.get(), getOfflineSummaryProvider.get());
    // The logging dependencies belong to the LoggableViewModel base and are set through its own
    // injector, one provider call each. If any provider throws, the partly built instance is never
    // returned and the exception propagates to the caller of get.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  /**
   * Builds a factory from the fourteen providers without resolving any of them.
   */
  public static SalesReportViewModel_Factory create(
      Provider<GetReportSummaryUseCase> reportSummaryUseCaseProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<PrinterPaperStatusChecker> paperStatusCheckerProvider,
      Provider<GetPaymentTypesUseCase> getPaymentTypesUseCaseProvider,
      Provider<LoadReportConfig> loadReportConfigProvider,
      Provider<DownloadReportUseCase> downloadReportUseCaseProvider,
      Provider<ForcePrintReceipt> forcePrintReceiptProvider,
      Provider<GetReportOrderListUseCase> getReportOrderListProvider,
      Provider<GetReportOfflineOrderListUseCase> getReportOfflineOrderListProvider,
      Provider<GetOfflineSummary> getOfflineSummaryProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new SalesReportViewModel_Factory(reportSummaryUseCaseProvider, addToPrintingQueueProvider, paperStatusCheckerProvider, getPaymentTypesUseCaseProvider, loadReportConfigProvider, downloadReportUseCaseProvider, forcePrintReceiptProvider, getReportOrderListProvider, getReportOfflineOrderListProvider, getOfflineSummaryProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Constructs the view model from dependencies that have already been resolved and skips the
   * logging injections. A caller outside get must apply those separately, for example through
   * SalesReportViewModel_MembersInjector.
   */
  public static SalesReportViewModel newInstance(
      GetReportSummaryUseCase reportSummaryUseCase,
      AddToPrintingQueue addToPrintingQueue,
      PrinterPaperStatusChecker paperStatusChecker,
      GetPaymentTypesUseCase getPaymentTypesUseCase,
      LoadReportConfig loadReportConfig,
      DownloadReportUseCase downloadReportUseCase,
      ForcePrintReceipt forcePrintReceipt,
      GetReportOrderListUseCase getReportOrderListUseCase,
      GetReportOfflineOrderListUseCase getReportOfflineOrderListUseCase,
      GetOfflineSummary getOfflineSummary) {
    return new SalesReportViewModel(reportSummaryUseCase, addToPrintingQueue, paperStatusChecker, getPaymentTypesUseCase, loadReportConfig, downloadReportUseCase, forcePrintReceipt, getReportOrderListUseCase, getReportOfflineOrderListUseCase, getOfflineSummary);
  }
}
