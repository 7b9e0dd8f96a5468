/*
 * Builds ManualFetchLiveOrders objects for Dagger from thirteen providers, one for each
 * dependency. Twelve of them feed the constructor through newInstance. The router is handled
 * separately: get writes it into the finished instance through
 * ManualFetchLiveOrders_MembersInjector.injectRouter, so construction always comes before field
 * injection. The factory keeps only providers and never a built object, so each get call asks
 * every provider again, and whether instances are shared depends on how those providers are bound.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository;
import com.zenmetec.console.order.domain.router.ManualAddToPrintQueueRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManualFetchLiveOrders_Factory implements Factory<ManualFetchLiveOrders> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<OrderDisplayRepository> orderDisplayRepositoryProvider;

  private final Provider<NewFilterSmartConnectData> filterSmartConnectDataProvider;

  private final Provider<NewEvaluatingPrintStatus> evaluatingPrintStatusProvider;

  private final Provider<NewEvaluatePrintStatusModifiedOrder> evaluatePrintStatusModifiedOrderProvider;

  private final Provider<NewAckNewOrders> ackNewOrdersProvider;

  private final Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  private final Provider<RingingAlert> ringingAlertProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  // Not a constructor dependency; get reads it only after the object exists, to set the router
  // field.
  private final Provider<ManualAddToPrintQueueRouter> routerProvider;

  // Stores the providers without calling them, so no dependency is resolved until get runs; null
  // providers are not checked here and would fail only inside get.
  public ManualFetchLiveOrders_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<NewFilterSmartConnectData> filterSmartConnectDataProvider,
      Provider<NewEvaluatingPrintStatus> evaluatingPrintStatusProvider,
      Provider<NewEvaluatePrintStatusModifiedOrder> evaluatePrintStatusModifiedOrderProvider,
      Provider<NewAckNewOrders> ackNewOrdersProvider,
      Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<ConfigDataStore> dataStoreProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<RingingAlert> ringingAlertProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider,
      Provider<ManualAddToPrintQueueRouter> routerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderDisplayRepositoryProvider = orderDisplayRepositoryProvider;
    this.filterSmartConnectDataProvider = filterSmartConnectDataProvider;
    this.evaluatingPrintStatusProvider = evaluatingPrintStatusProvider;
    this.evaluatePrintStatusModifiedOrderProvider = evaluatePrintStatusModifiedOrderProvider;
    this.ackNewOrdersProvider = ackNewOrdersProvider;
    this.fetchLiveLoggerProvider = fetchLiveLoggerProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
    this.ringingAlertProvider = ringingAlertProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ManualFetchLiveOrders get() {
    // Arguments must follow the constructor's parameter order exactly, and the providers are asked
    // in this order. For example, the dataStore value is the ninth argument and must stay the
    // ninth constructor parameter.
    ManualFetchLiveOrders instance = newInstance(repositoryProvider.get(), orderDisplayRepositoryProvider.get(), filterSmartConnectDataProvider.get(), evaluatingPrintStatusProvider.get(), evaluatePrintStatusModifiedOrderProvider.get(), ackNewOrdersProvider.get(), fetchLiveLoggerProvider.get(), logToDataDogProvider.get(), dataStoreProvider.get(), logErrorToDataDogProvider.get(), ringingAlertProvider.get(), launchDarklyInstanceProvider.get());
    // Runs after construction, so the constructor and anything it calls cannot see the router; it
    // becomes usable only once get returns the instance.
    ManualFetchLiveOrders_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  // Static entry point that wiring code uses to build the factory; it just forwards all thirteen
  // providers to the constructor.
  public static ManualFetchLiveOrders_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<NewFilterSmartConnectData> filterSmartConnectDataProvider,
      Provider<NewEvaluatingPrintStatus> evaluatingPrintStatusProvider,
      Provider<NewEvaluatePrintStatusModifiedOrder> evaluatePrintStatusModifiedOrderProvider,
      Provider<NewAckNewOrders> ackNewOrdersProvider,
      Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<ConfigDataStore> dataStoreProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<RingingAlert> ringingAlertProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider,
      Provider<ManualAddToPrintQueueRouter> routerProvider) {
    return new ManualFetchLiveOrders_Factory(repositoryProvider, orderDisplayRepositoryProvider, filterSmartConnectDataProvider, evaluatingPrintStatusProvider, evaluatePrintStatusModifiedOrderProvider, ackNewOrdersProvider, fetchLiveLoggerProvider, logToDataDogProvider, dataStoreProvider, logErrorToDataDogProvider, ringingAlertProvider, launchDarklyInstanceProvider, routerProvider);
  }

  // Builds the object without a router, so a caller using this directly must run injectRouter or
  // injectMembers before relying on that field.
  public static ManualFetchLiveOrders newInstance(LiveOrderRepository repository,
      OrderDisplayRepository orderDisplayRepository,
      NewFilterSmartConnectData filterSmartConnectData,
      NewEvaluatingPrintStatus evaluatingPrintStatus,
      NewEvaluatePrintStatusModifiedOrder evaluatePrintStatusModifiedOrder,
      NewAckNewOrders ackNewOrders, NewLogNewLiveOrderEvent fetchLiveLogger,
      LogToDataDog logToDataDog, ConfigDataStore dataStore, LogErrorToDataDog logErrorToDataDog,
      RingingAlert ringingAlert, LaunchDarklyInstance launchDarklyInstance) {
    return new ManualFetchLiveOrders(repository, orderDisplayRepository, filterSmartConnectData, evaluatingPrintStatus, evaluatePrintStatusModifiedOrder, ackNewOrders, fetchLiveLogger, logToDataDog, dataStore, logErrorToDataDog, ringingAlert, launchDarklyInstance);
  }
}
