/*
 * Assembles ConnectOrdersSocket objects for Dagger from fifteen providers: the OrdersSocket, order
 * repositories, live-order use cases, a data store, DataDog loggers, a RingingAlert, a
 * LaunchDarklyInstance and a SocketAddToPrintQueueRouter. Construction takes two steps. Fourteen
 * values go into the ConnectOrdersSocket constructor through newInstance, and the router is then
 * written into the finished object by ConnectOrdersSocket_MembersInjector.injectRouter. get() is
 * the only method here that performs both steps, and newInstance on its own leaves the router
 * unset. Providers are resolved lazily, when get() is called rather than when the factory is
 * created.
 */
package com.zenmetec.console.terminalsocket.usecase;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.order.domain.repository.OrderConfigRepository;
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository;
import com.zenmetec.console.order.domain.usecase.liveorder.NewAckNewOrders;
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatePrintStatusModifiedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatingPrintStatus;
import com.zenmetec.console.order.domain.usecase.liveorder.NewFilterSmartConnectData;
import com.zenmetec.console.order.domain.usecase.liveorder.NewLogNewLiveOrderEvent;
import com.zenmetec.console.order.domain.usecase.liveorder.RingingAlert;
import com.zenmetec.console.terminalsocket.OrdersSocket;
import com.zenmetec.console.terminalsocket.router.SocketAddToPrintQueueRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectOrdersSocket_Factory implements Factory<ConnectOrdersSocket> {
  private final Provider<OrdersSocket> socketProvider;

  private final Provider<LiveOrderRepository> liveOrderRepositoryProvider;

  private final Provider<NewFilterSmartConnectData> filterSmartConnectDataProvider;

  private final Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> errorLogToDataDogProvider;

  private final Provider<NewAckNewOrders> ackNewOrdersProvider;

  private final Provider<NewEvaluatingPrintStatus> evaluatingPrintStatusProvider;

  private final Provider<NewEvaluatePrintStatusModifiedOrder> evaluatePrintStatusModifiedOrderProvider;

  private final Provider<OrderConfigRepository> configRepositoryProvider;

  private final Provider<OrderDisplayRepository> orderDisplayRepositoryProvider;

  private final Provider<RingingAlert> ringingAlertProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  /**
   * Kept apart from the other fourteen because the router is field-injected rather than passed to
   * the constructor, so it is the one provider not forwarded to newInstance.
   */
  private final Provider<SocketAddToPrintQueueRouter> routerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a provider that would fail is not
   * touched until get() is called.
   */
  public ConnectOrdersSocket_Factory(Provider<OrdersSocket> socketProvider,
      Provider<LiveOrderRepository> liveOrderRepositoryProvider,
      Provider<NewFilterSmartConnectData> filterSmartConnectDataProvider,
      Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider,
      Provider<ConfigDataStore> dataStoreProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> errorLogToDataDogProvider,
      Provider<NewAckNewOrders> ackNewOrdersProvider,
      Provider<NewEvaluatingPrintStatus> evaluatingPrintStatusProvider,
      Provider<NewEvaluatePrintStatusModifiedOrder> evaluatePrintStatusModifiedOrderProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<RingingAlert> ringingAlertProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider,
      Provider<SocketAddToPrintQueueRouter> routerProvider) {
    this.socketProvider = socketProvider;
    this.liveOrderRepositoryProvider = liveOrderRepositoryProvider;
    this.filterSmartConnectDataProvider = filterSmartConnectDataProvider;
    this.fetchLiveLoggerProvider = fetchLiveLoggerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.errorLogToDataDogProvider = errorLogToDataDogProvider;
    this.ackNewOrdersProvider = ackNewOrdersProvider;
    this.evaluatingPrintStatusProvider = evaluatingPrintStatusProvider;
    this.evaluatePrintStatusModifiedOrderProvider = evaluatePrintStatusModifiedOrderProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.orderDisplayRepositoryProvider = orderDisplayRepositoryProvider;
    this.ringingAlertProvider = ringingAlertProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Resolves the fourteen constructor dependencies in the order newInstance declares them and
   * builds the use case, then resolves the router provider and assigns it. An exception thrown by
   * any provider propagates out of get(), and no instance is returned.
   */
  @Override
  public ConnectOrdersSocket get() {
    ConnectOrdersSocket instance = newInstance(socketProvider.get(), liveOrderRepositoryProvider.get(), filterSmartConnectDataProvider.get(), fetchLiveLoggerProvider.get(), dataStoreProvider.get(), logToDataDogProvider.get(), errorLogToDataDogProvider.get(), ackNewOrdersProvider.get(), evaluatingPrintStatusProvider.get(), evaluatePrintStatusModifiedOrderProvider.get(), configRepositoryProvider.get(), orderDisplayRepositoryProvider.get(), ringingAlertProvider.get(), launchDarklyInstanceProvider.get());
    // The router is assigned only after the constructor has returned, so code running inside
    // ConnectOrdersSocket's constructor still sees the router field as null.
    ConnectOrdersSocket_MembersInjector.injectRouter(instance, routerProvider.get());
    // The instance is handed out only after both steps are done, so callers of get() receive an
    // object whose router is already set.
    return instance;
  }

  /**
   * Static counterpart of the constructor: it takes the same fifteen providers in the same order
   * and returns a new factory.
   */
  public static ConnectOrdersSocket_Factory create(Provider<OrdersSocket> socketProvider,
      Provider<LiveOrderRepository> liveOrderRepositoryProvider,
      Provider<NewFilterSmartConnectData> filterSmartConnectDataProvider,
      Provider<NewLogNewLiveOrderEvent> fetchLiveLoggerProvider,
      Provider<ConfigDataStore> dataStoreProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> errorLogToDataDogProvider,
      Provider<NewAckNewOrders> ackNewOrdersProvider,
      Provider<NewEvaluatingPrintStatus> evaluatingPrintStatusProvider,
      Provider<NewEvaluatePrintStatusModifiedOrder> evaluatePrintStatusModifiedOrderProvider,
      Provider<OrderConfigRepository> configRepositoryProvider,
      Provider<OrderDisplayRepository> orderDisplayRepositoryProvider,
      Provider<RingingAlert> ringingAlertProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider,
      Provider<SocketAddToPrintQueueRouter> routerProvider) {
    return new ConnectOrdersSocket_Factory(socketProvider, liveOrderRepositoryProvider, filterSmartConnectDataProvider, fetchLiveLoggerProvider, dataStoreProvider, logToDataDogProvider, errorLogToDataDogProvider, ackNewOrdersProvider, evaluatingPrintStatusProvider, evaluatePrintStatusModifiedOrderProvider, configRepositoryProvider, orderDisplayRepositoryProvider, ringingAlertProvider, launchDarklyInstanceProvider, routerProvider);
  }

  /**
   * Builds the use case from values that are already resolved but does not inject the router. A
   * caller using this method directly must follow it with
   * ConnectOrdersSocket_MembersInjector.injectRouter, as get() does, or the router field stays
   * null.
   */
  public static ConnectOrdersSocket newInstance(OrdersSocket socket,
      LiveOrderRepository liveOrderRepository,
      NewFilterSmartConnectData filterSmartConnectData, NewLogNewLiveOrderEvent fetchLiveLogger,
      ConfigDataStore dataStore, LogToDataDog logToDataDog, LogErrorToDataDog errorLogToDataDog,
      NewAckNewOrders ackNewOrders, NewEvaluatingPrintStatus evaluatingPrintStatus,
      NewEvaluatePrintStatusModifiedOrder evaluatePrintStatusModifiedOrder,
      OrderConfigRepository configRepository,
      OrderDisplayRepository orderDisplayRepository, RingingAlert ringingAlert,
      LaunchDarklyInstance launchDarklyInstance) {
    // Arguments are forwarded by position, so their order must track ConnectOrdersSocket's
    // constructor whenever that signature changes.
    return new ConnectOrdersSocket(socket, liveOrderRepository, filterSmartConnectData, fetchLiveLogger, dataStore, logToDataDog, errorLogToDataDog, ackNewOrders, evaluatingPrintStatus, evaluatePrintStatusModifiedOrder, configRepository, orderDisplayRepository, ringingAlert, launchDarklyInstance);
  }
}
