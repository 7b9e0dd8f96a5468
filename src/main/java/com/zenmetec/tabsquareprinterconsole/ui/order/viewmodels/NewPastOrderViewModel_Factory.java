/*
 * Builds NewPastOrderViewModel instances for Dagger. get constructs the view model from the paged
 * past-order use case and the manual print use case. It then asks four logging providers for
 * values and sets each one through LoggableViewModel_MembersInjector. The providers are stored
 * once and reused on every get, with one provider call per dependency per call.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualPrintTransaction;
import com.zenmetec.console.order.domain.usecase.order.GetPagedPastOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPastOrderViewModel_Factory implements Factory<NewPastOrderViewModel> {
  private final Provider<GetPagedPastOrder> getPastOrderProvider;

  private final Provider<ManualPrintTransaction> manualPrintTransactionProvider;

  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Stores the providers without invoking them. create relies on this parameter order.
   */
  public NewPastOrderViewModel_Factory(Provider<GetPagedPastOrder> getPastOrderProvider,
      Provider<ManualPrintTransaction> manualPrintTransactionProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.getPastOrderProvider = getPastOrderProvider;
    this.manualPrintTransactionProvider = manualPrintTransactionProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public NewPastOrderViewModel get() {
    // Both constructor providers are called, getPastOrder first, before any logging injection
    // starts. An exception from either one stops get before injection.
    NewPastOrderViewModel instance = newInstance(getPastOrderProvider.get(), manualPrintTransactionProvider.get());
    // Injection follows construction, so this factory has not supplied the logging members while
    // the constructor runs.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. Each call makes a new factory.
   */
  public static NewPastOrderViewModel_Factory create(
      Provider<GetPagedPastOrder> getPastOrderProvider,
      Provider<ManualPrintTransaction> manualPrintTransactionProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new NewPastOrderViewModel_Factory(getPastOrderProvider, manualPrintTransactionProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Returns a view model without its logging members set. A caller using this method directly must
   * inject them, for example via NewPastOrderViewModel_MembersInjector.
   */
  public static NewPastOrderViewModel newInstance(GetPagedPastOrder getPastOrder,
      ManualPrintTransaction manualPrintTransaction) {
    return new NewPastOrderViewModel(getPastOrder, manualPrintTransaction);
  }
}
