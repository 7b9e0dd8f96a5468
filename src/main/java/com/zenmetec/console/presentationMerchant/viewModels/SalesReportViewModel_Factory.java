/*
 * Builds SalesReportViewModel instances for Dagger. It holds one Provider per dependency. Each
 * get() call pulls a value from every provider and passes the thirteen use-case and configuration
 * values to the view model's constructor. It then sets the logger and logging helper fields
 * through SalesReportViewModel_MembersInjector. Construction always comes before those two field
 * writes, so the fields are not yet set while the constructor runs. create wraps a set of
 * providers in a new factory, and newInstance builds a view model from ready values without the
 * field step.
 */
package com.zenmetec.console.presentationMerchant.viewModels;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.usecase.GetSelectedOutlet;
import com.zenmetec.console.core.usecase.IsVirtualKitchen;
import com.zenmetec.console.domainMerchant.useCases.DownloadPdfReportUseCase;
import com.zenmetec.console.domainMerchant.useCases.GetDeliveryOrPickupLaterUseCase;
import com.zenmetec.console.domainMerchant.useCases.GetMerchantCurrency;
import com.zenmetec.console.domainMerchant.useCases.GetSalesReportUseCase;
import com.zenmetec.console.domainMerchant.useCases.GetSalesSummaryUseCase;
import com.zenmetec.console.domainMerchant.useCases.TransactionDetailsUseCase;
import com.zenmetec.console.domainMerchant.useCases.UpdateMerchantCurrency;
import com.zenmetec.console.menu.domain.usecase.GetMerchantKey;
import com.zenmetec.console.menu.domain.usecase.GetOutletMerchantKey;
import com.zenmetec.console.presentationMerchant.adapter.MerchantPagingSource;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesReportViewModel_Factory implements Factory<SalesReportViewModel> {
  /**
   * The first thirteen provider fields feed constructor arguments in this declared order; the last
   * two feed field injection only.
   */
  private final Provider<GetSalesReportUseCase> salesReportUseCaseProvider;

  private final Provider<GetSalesSummaryUseCase> salesSummaryUseCaseProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<IsVirtualKitchen> isVirtualKitchenProvider;

  private final Provider<GetSelectedOutlet> getSelectedOutletProvider;

  private final Provider<GetMerchantKey> getMerchantKeyProvider;

  private final Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider;

  private final Provider<DownloadPdfReportUseCase> downloadPdfReportUseCaseProvider;

  private final Provider<TransactionDetailsUseCase> transactionDetailsUseCaseProvider;

  private final Provider<GetMerchantCurrency> getMerchantCurrencyProvider;

  private final Provider<UpdateMerchantCurrency> updateMerchantCurrencyProvider;

  private final Provider<GetDeliveryOrPickupLaterUseCase> getDeliveryOrPickupLaterUseCaseProvider;

  /**
   * Supplies a MerchantPagingSource.Factory, not a paging source itself, and the view model
   * receives that factory as its last constructor argument.
   */
  private final Provider<MerchantPagingSource.Factory> getMerchantPagingSourceProvider;

  /**
   * loggerProvider and loggingHelperProvider are never passed to newInstance; get() uses them only
   * after the instance exists.
   */
  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  /**
   * Only stores the providers; no provider is called and no dependency is resolved until get()
   * runs.
   */
  public SalesReportViewModel_Factory(Provider<GetSalesReportUseCase> salesReportUseCaseProvider,
      Provider<GetSalesSummaryUseCase> salesSummaryUseCaseProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<IsVirtualKitchen> isVirtualKitchenProvider,
      Provider<GetSelectedOutlet> getSelectedOutletProvider,
      Provider<GetMerchantKey> getMerchantKeyProvider,
      Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider,
      Provider<DownloadPdfReportUseCase> downloadPdfReportUseCaseProvider,
      Provider<TransactionDetailsUseCase> transactionDetailsUseCaseProvider,
      Provider<GetMerchantCurrency> getMerchantCurrencyProvider,
      Provider<UpdateMerchantCurrency> updateMerchantCurrencyProvider,
      Provider<GetDeliveryOrPickupLaterUseCase> getDeliveryOrPickupLaterUseCaseProvider,
      Provider<MerchantPagingSource.Factory> getMerchantPagingSourceProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    this.salesReportUseCaseProvider = salesReportUseCaseProvider;
    this.salesSummaryUseCaseProvider = salesSummaryUseCaseProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.isVirtualKitchenProvider = isVirtualKitchenProvider;
    this.getSelectedOutletProvider = getSelectedOutletProvider;
    this.getMerchantKeyProvider = getMerchantKeyProvider;
    this.getOutletMerchantKeyProvider = getOutletMerchantKeyProvider;
    this.downloadPdfReportUseCaseProvider = downloadPdfReportUseCaseProvider;
    this.transactionDetailsUseCaseProvider = transactionDetailsUseCaseProvider;
    this.getMerchantCurrencyProvider = getMerchantCurrencyProvider;
    this.updateMerchantCurrencyProvider = updateMerchantCurrencyProvider;
    this.getDeliveryOrPickupLaterUseCaseProvider = getDeliveryOrPickupLaterUseCaseProvider;
    this.getMerchantPagingSourceProvider = getMerchantPagingSourceProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  @Override
  public SalesReportViewModel get() {
    // Every provider is asked afresh on each get(), so whether two view models share a use case
    // depends on how that Provider is scoped, not on this factory.
    SalesReportViewModel instance = newInstance(salesReportUseCaseProvider.get(), salesSummaryUseCaseProvider.get(), printerConsoleConfigProvider.get(), isVirtualKitchenProvider.get(), getSelectedOutletProvider.get(), getMerchantKeyProvider.get(), getOutletMerchantKeyProvider.get(), downloadPdfReportUseCaseProvider.get(), transactionDetailsUseCaseProvider.get(), getMerchantCurrencyProvider.get(), updateMerchantCurrencyProvider.get(), getDeliveryOrPickupLaterUseCaseProvider.get(), getMerchantPagingSourceProvider.get());
    // Field injection has to follow newInstance because it needs the built instance; without these
    // two lines logger and loggingHelper would stay unset.
    SalesReportViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    SalesReportViewModel_MembersInjector.injectLoggingHelper(instance, loggingHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; the arguments keep the constructor's order,
   * with the two logging providers last.
   */
  public static SalesReportViewModel_Factory create(
      Provider<GetSalesReportUseCase> salesReportUseCaseProvider,
      Provider<GetSalesSummaryUseCase> salesSummaryUseCaseProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<IsVirtualKitchen> isVirtualKitchenProvider,
      Provider<GetSelectedOutlet> getSelectedOutletProvider,
      Provider<GetMerchantKey> getMerchantKeyProvider,
      Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider,
      Provider<DownloadPdfReportUseCase> downloadPdfReportUseCaseProvider,
      Provider<TransactionDetailsUseCase> transactionDetailsUseCaseProvider,
      Provider<GetMerchantCurrency> getMerchantCurrencyProvider,
      Provider<UpdateMerchantCurrency> updateMerchantCurrencyProvider,
      Provider<GetDeliveryOrPickupLaterUseCase> getDeliveryOrPickupLaterUseCaseProvider,
      Provider<MerchantPagingSource.Factory> getMerchantPagingSourceProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new SalesReportViewModel_Factory(salesReportUseCaseProvider, salesSummaryUseCaseProvider, printerConsoleConfigProvider, isVirtualKitchenProvider, getSelectedOutletProvider, getMerchantKeyProvider, getOutletMerchantKeyProvider, downloadPdfReportUseCaseProvider, transactionDetailsUseCaseProvider, getMerchantCurrencyProvider, updateMerchantCurrencyProvider, getDeliveryOrPickupLaterUseCaseProvider, getMerchantPagingSourceProvider, loggerProvider, loggingHelperProvider);
  }

  /**
   * Builds the view model from already-resolved values; a caller using this directly must still
   * set logger and loggingHelper itself, for example through SalesReportViewModel_MembersInjector
   * as get() does.
   */
  public static SalesReportViewModel newInstance(GetSalesReportUseCase salesReportUseCase,
      GetSalesSummaryUseCase salesSummaryUseCase, PrinterConsoleConfig printerConsoleConfig,
      IsVirtualKitchen isVirtualKitchen, GetSelectedOutlet getSelectedOutletUseCase,
      GetMerchantKey getMerchantKeyUseCase, GetOutletMerchantKey getOutletMerchantKeyUseCase,
      DownloadPdfReportUseCase downloadPdfReportUseCase,
      TransactionDetailsUseCase transactionDetailsUseCase, GetMerchantCurrency getMerchantCurrency,
      UpdateMerchantCurrency updateMerchantCurrency,
      GetDeliveryOrPickupLaterUseCase getDeliveryOrPickupLaterUseCase,
      MerchantPagingSource.Factory getMerchantPagingSourceFactory) {
    return new SalesReportViewModel(salesReportUseCase, salesSummaryUseCase, printerConsoleConfig, isVirtualKitchen, getSelectedOutletUseCase, getMerchantKeyUseCase, getOutletMerchantKeyUseCase, downloadPdfReportUseCase, transactionDetailsUseCase, getMerchantCurrency, updateMerchantCurrency, getDeliveryOrPickupLaterUseCase, getMerchantPagingSourceFactory);
  }
}
