/*
 * Builds a NewFutureOrderViewModel in two stages. First, the ListenLiveOrder, UpdateOrderStatus,
 * FetchFutureOrder and ManualPrintTransaction values go into the constructor. Then four logging
 * dependencies are set through LoggableViewModel_MembersInjector. Each dependency comes from its
 * own Provider stored at construction, and none is requested until get() runs. newInstance()
 * performs only the first stage, so a model obtained that way has its logging fields unset.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenLiveOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualPrintTransaction;
import com.zenmetec.console.order.domain.usecase.order.FetchFutureOrder;
import com.zenmetec.console.order.domain.usecase.order.UpdateOrderStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFutureOrderViewModel_Factory implements Factory<NewFutureOrderViewModel> {
  /**
   * These providers supply constructor arguments and are kept in the same order as newInstance's
   * parameters.
   */
  private final Provider<ListenLiveOrder> listenLiveOrderProvider;

  private final Provider<UpdateOrderStatus> updateOrderStatusProvider;

  private final Provider<FetchFutureOrder> fetchFutureOrderProvider;

  private final Provider<ManualPrintTransaction> manualPrintTransactionProvider;

  /**
   * These providers supply the logging fields, which are applied only after the instance exists.
   */
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public NewFutureOrderViewModel_Factory(Provider<ListenLiveOrder> listenLiveOrderProvider,
      Provider<UpdateOrderStatus> updateOrderStatusProvider,
      Provider<FetchFutureOrder> fetchFutureOrderProvider,
      Provider<ManualPrintTransaction> manualPrintTransactionProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.listenLiveOrderProvider = listenLiveOrderProvider;
    this.updateOrderStatusProvider = updateOrderStatusProvider;
    this.fetchFutureOrderProvider = fetchFutureOrderProvider;
    this.manualPrintTransactionProvider = manualPrintTransactionProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public NewFutureOrderViewModel get() {
    // Constructor arguments are resolved left to right before the object exists. If a provider
    // throws here, construction stops and no logging field is set.
    NewFutureOrderViewModel instance = newInstance(listenLiveOrderProvider.get(), updateOrderStatusProvider.get(), fetchFutureOrderProvider.get(), manualPrintTransactionProvider.get());
    // Field injection must follow construction because these setters take the finished instance.
    // The order matches NewFutureOrderViewModel_MembersInjector.injectMembers.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  /**
   * Takes the same eight providers in the same order as the constructor and wraps them in a new
   * factory.
   */
  public static NewFutureOrderViewModel_Factory create(
      Provider<ListenLiveOrder> listenLiveOrderProvider,
      Provider<UpdateOrderStatus> updateOrderStatusProvider,
      Provider<FetchFutureOrder> fetchFutureOrderProvider,
      Provider<ManualPrintTransaction> manualPrintTransactionProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new NewFutureOrderViewModel_Factory(listenLiveOrderProvider, updateOrderStatusProvider, fetchFutureOrderProvider, manualPrintTransactionProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Passes the four use cases straight to the constructor in the same order and leaves every
   * logging field unset.
   */
  public static NewFutureOrderViewModel newInstance(ListenLiveOrder listenLiveOrder,
      UpdateOrderStatus updateOrderStatus, FetchFutureOrder fetchFutureOrder,
      ManualPrintTransaction manualPrintTransaction) {
    return new NewFutureOrderViewModel(listenLiveOrder, updateOrderStatus, fetchFutureOrder, manualPrintTransaction);
  }
}
