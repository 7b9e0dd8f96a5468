/*
 * Builds OrdersSocket instances for Dagger from six dependencies: a config data store, a
 * ZenmeTecURL, a payload parser, two DataDog loggers and a LaunchDarklyInstance. The factory holds
 * only Provider handles, so nothing is resolved until get() runs. At that point every provider is
 * asked once and its results go straight into the OrdersSocket constructor through newInstance.
 * newInstance() also lets a caller build the socket from objects it has already resolved.
 */
package com.zenmetec.console.terminalsocket;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.core.constant.ZenmeTecURL;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.terminalsocket.utils.PayloadParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersSocket_Factory implements Factory<OrdersSocket> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<ZenmeTecURL> zenmetecURLProvider;

  private final Provider<PayloadParser> payloadParserProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> errorLogToDataDogProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  /**
   * Only records the providers, so creating the factory triggers none of them.
   */
  public OrdersSocket_Factory(Provider<ConfigDataStore> dataStoreProvider,
      Provider<ZenmeTecURL> zenmetecURLProvider, Provider<PayloadParser> payloadParserProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> errorLogToDataDogProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.zenmetecURLProvider = zenmetecURLProvider;
    this.payloadParserProvider = payloadParserProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.errorLogToDataDogProvider = errorLogToDataDogProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  /**
   * Resolves the six providers in parameter order and returns a new OrdersSocket on every call;
   * whether sockets share collaborators depends on how those providers are scoped.
   */
  @Override
  public OrdersSocket get() {
    return newInstance(dataStoreProvider.get(), zenmetecURLProvider.get(), payloadParserProvider.get(), logToDataDogProvider.get(), errorLogToDataDogProvider.get(), launchDarklyInstanceProvider.get());
  }

  public static OrdersSocket_Factory create(Provider<ConfigDataStore> dataStoreProvider,
      Provider<ZenmeTecURL> zenmetecURLProvider, Provider<PayloadParser> payloadParserProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> errorLogToDataDogProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new OrdersSocket_Factory(dataStoreProvider, zenmetecURLProvider, payloadParserProvider, logToDataDogProvider, errorLogToDataDogProvider, launchDarklyInstanceProvider);
  }

  /**
   * Arguments are forwarded by position, so their order must track OrdersSocket's constructor
   * whenever that signature changes.
   */
  public static OrdersSocket newInstance(ConfigDataStore dataStore, ZenmeTecURL zenmetecURL,
      PayloadParser payloadParser, LogToDataDog logToDataDog,
      LogErrorToDataDog errorLogToDataDog, LaunchDarklyInstance launchDarklyInstance) {
    return new OrdersSocket(dataStore, zenmetecURL, payloadParser, logToDataDog, errorLogToDataDog, launchDarklyInstance);
  }
}
