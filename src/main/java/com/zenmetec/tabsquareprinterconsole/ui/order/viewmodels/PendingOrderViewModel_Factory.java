/*
 * Builds PendingOrderViewModel instances in two steps: the constructor receives three order use
 * cases, and then four logging collaborators are set through LoggableViewModel_MembersInjector.
 * All seven providers are stored once in the constructor and are called each time get() runs, so
 * sharing of dependencies depends on the providers' own scoping. create() builds the factory from
 * providers. newInstance() runs only the constructor and leaves the logging members to be injected
 * separately.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenUnConfirmedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualPrintTransaction;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateOrderDisplay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingOrderViewModel_Factory implements Factory<PendingOrderViewModel> {
  /**
   * The first three providers feed the constructor in this order; the last four, from
   * logPageViewProvider onward, feed the logging setters.
   */
  private final Provider<ListenUnConfirmedOrder> listenUnConfirmedOrderProvider;

  private final Provider<ManualPrintTransaction> manualPrintTransactionProvider;

  private final Provider<UpdateOrderDisplay> updateOrderDisplayProvider;

  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Stores the providers without calling them, so resolution is deferred to get().
   */
  public PendingOrderViewModel_Factory(
      Provider<ListenUnConfirmedOrder> listenUnConfirmedOrderProvider,
      Provider<ManualPrintTransaction> manualPrintTransactionProvider,
      Provider<UpdateOrderDisplay> updateOrderDisplayProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.listenUnConfirmedOrderProvider = listenUnConfirmedOrderProvider;
    this.manualPrintTransactionProvider = manualPrintTransactionProvider;
    this.updateOrderDisplayProvider = updateOrderDisplayProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public PendingOrderViewModel get() {
    // Every call builds a new view model. The three arguments follow the constructor's parameter
    // order, and their distinct types mean a misordering fails to compile.
    PendingOrderViewModel instance = newInstance(listenUnConfirmedOrderProvider.get(), manualPrintTransactionProvider.get(), updateOrderDisplayProvider.get());
    // Logging members are set after the constructor returns, so the constructor cannot use them
    // yet. The setters delegate to the injector of the LoggableViewModel base.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  /**
   * Takes the seven providers in the same order as the constructor; keep the two lists aligned
   * when dependencies change.
   */
  public static PendingOrderViewModel_Factory create(
      Provider<ListenUnConfirmedOrder> listenUnConfirmedOrderProvider,
      Provider<ManualPrintTransaction> manualPrintTransactionProvider,
      Provider<UpdateOrderDisplay> updateOrderDisplayProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new PendingOrderViewModel_Factory(listenUnConfirmedOrderProvider, manualPrintTransactionProvider, updateOrderDisplayProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Bypasses logging injection. Pair this with PendingOrderViewModel_MembersInjector, or an
   * equivalent, before the instance logs anything.
   */
  public static PendingOrderViewModel newInstance(
      ListenUnConfirmedOrder listenUnConfirmedOrder,
      ManualPrintTransaction manualPrintTransaction, UpdateOrderDisplay updateOrderDisplay) {
    return new PendingOrderViewModel(listenUnConfirmedOrder, manualPrintTransaction, updateOrderDisplay);
  }
}
