/*
 * Supplies OrderRepositoryImpl instances to the Dagger graph. The constructor and create() store
 * the five providers without resolving them. Each get() call then resolves every provider and
 * passes the values, in constructor order, to newInstance, which calls the repository constructor
 * directly. Nothing is cached, so separate get() calls produce separate repositories.
 */
package com.zenmetec.console.data.repository;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.data.service.OrderQuery;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderRepositoryImpl_Factory implements Factory<OrderRepositoryImpl> {
  private final Provider<OrderQuery> queryProvider;

  private final Provider<PrinterConsoleConfig> configProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public OrderRepositoryImpl_Factory(Provider<OrderQuery> queryProvider,
      Provider<PrinterConsoleConfig> configProvider, Provider<ConfigDataStore> dataStoreProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    this.queryProvider = queryProvider;
    this.configProvider = configProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    // Providers are queried left to right: query, config, data store, logger, then logging helper.
    // A provider that throws stops the build before the later ones run.
    return newInstance(queryProvider.get(), configProvider.get(), dataStoreProvider.get(), loggerProvider.get(), loggingHelperProvider.get());
  }

  public static OrderRepositoryImpl_Factory create(Provider<OrderQuery> queryProvider,
      Provider<PrinterConsoleConfig> configProvider, Provider<ConfigDataStore> dataStoreProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new OrderRepositoryImpl_Factory(queryProvider, configProvider, dataStoreProvider, loggerProvider, loggingHelperProvider);
  }

  // Lets a caller that already holds all five dependencies build the repository without providers.
  // The argument order matches the constructor call below.
  public static OrderRepositoryImpl newInstance(OrderQuery query, PrinterConsoleConfig config,
      ConfigDataStore dataStore, ZenmetecLog logger, LoggingHelper loggingHelper) {
    return new OrderRepositoryImpl(query, config, dataStore, logger, loggingHelper);
  }
}
