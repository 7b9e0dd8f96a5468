/*
 * Builds NewLiveOrderViewModel instances for Dagger. Each get call first asks seven use-case
 * providers for values and passes them to the view model constructor. It then asks four logging
 * providers for values and hands each one to LoggableViewModel_MembersInjector, which sets it on
 * the new instance. The providers are fixed when the factory is built and reused on every get, so
 * those providers, not this class, decide whether each call gets shared or fresh dependencies.
 * newInstance builds the view model alone and leaves the logging members unset.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenConfirmedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenLiveOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualPrintTransaction;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateOrderDisplay;
import com.zenmetec.console.order.domain.usecase.order.BulkPrintReceipt;
import com.zenmetec.console.order.domain.usecase.order.CancelOrder;
import com.zenmetec.console.order.domain.usecase.order.UpdateOrderStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLiveOrderViewModel_Factory implements Factory<NewLiveOrderViewModel> {
  /**
   * The seven providers from here through updateOrderDisplayProvider feed the constructor. The
   * last four, logPageViewProvider onward, are used only for member injection after construction.
   */
  private final Provider<ListenLiveOrder> listenLiveOrderProvider;

  private final Provider<ListenConfirmedOrder> listenConfirmedOrderProvider;

  private final Provider<UpdateOrderStatus> updateOrderStatusProvider;

  private final Provider<BulkPrintReceipt> printBulkReceiptProvider;

  private final Provider<CancelOrder> cancelOrderProvider;

  private final Provider<ManualPrintTransaction> manualPrintTransactionProvider;

  private final Provider<UpdateOrderDisplay> updateOrderDisplayProvider;

  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs. The
   * argument order must match create, which passes its arguments straight through by position.
   */
  public NewLiveOrderViewModel_Factory(Provider<ListenLiveOrder> listenLiveOrderProvider,
      Provider<ListenConfirmedOrder> listenConfirmedOrderProvider,
      Provider<UpdateOrderStatus> updateOrderStatusProvider,
      Provider<BulkPrintReceipt> printBulkReceiptProvider, Provider<CancelOrder> cancelOrderProvider,
      Provider<ManualPrintTransaction> manualPrintTransactionProvider,
      Provider<UpdateOrderDisplay> updateOrderDisplayProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.listenLiveOrderProvider = listenLiveOrderProvider;
    this.listenConfirmedOrderProvider = listenConfirmedOrderProvider;
    this.updateOrderStatusProvider = updateOrderStatusProvider;
    this.printBulkReceiptProvider = printBulkReceiptProvider;
    this.cancelOrderProvider = cancelOrderProvider;
    this.manualPrintTransactionProvider = manualPrintTransactionProvider;
    this.updateOrderDisplayProvider = updateOrderDisplayProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public NewLiveOrderViewModel get() {
    // Java evaluates the arguments left to right with one provider call each. If any provider
    // throws, no instance is returned and the providers after it are not called.
    NewLiveOrderViewModel instance = newInstance(listenLiveOrderProvider.get(), listenConfirmedOrderProvider.get(), updateOrderStatusProvider.get(), printBulkReceiptProvider.get(), cancelOrderProvider.get(), manualPrintTransactionProvider.get(), updateOrderDisplayProvider.get());
    // The logging members are set only after the constructor has returned, so this factory has not
    // supplied them while the constructor runs.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    // The instance is returned only after all four logging injections have run.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It does no caching, so each call returns a
   * separate factory.
   */
  public static NewLiveOrderViewModel_Factory create(
      Provider<ListenLiveOrder> listenLiveOrderProvider,
      Provider<ListenConfirmedOrder> listenConfirmedOrderProvider,
      Provider<UpdateOrderStatus> updateOrderStatusProvider,
      Provider<BulkPrintReceipt> printBulkReceiptProvider, Provider<CancelOrder> cancelOrderProvider,
      Provider<ManualPrintTransaction> manualPrintTransactionProvider,
      Provider<UpdateOrderDisplay> updateOrderDisplayProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new NewLiveOrderViewModel_Factory(listenLiveOrderProvider, listenConfirmedOrderProvider, updateOrderStatusProvider, printBulkReceiptProvider, cancelOrderProvider, manualPrintTransactionProvider, updateOrderDisplayProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and skips the four logging
   * injections. A caller using it directly must set those members itself, for example through
   * NewLiveOrderViewModel_MembersInjector.
   */
  public static NewLiveOrderViewModel newInstance(ListenLiveOrder listenLiveOrder,
      ListenConfirmedOrder listenConfirmedOrder, UpdateOrderStatus updateOrderStatus,
      BulkPrintReceipt printBulkReceipt, CancelOrder cancelOrder,
      ManualPrintTransaction manualPrintTransaction, UpdateOrderDisplay updateOrderDisplay) {
    return new NewLiveOrderViewModel(listenLiveOrder, listenConfirmedOrder, updateOrderStatus, printBulkReceipt, cancelOrder, manualPrintTransaction, updateOrderDisplay);
  }
}
