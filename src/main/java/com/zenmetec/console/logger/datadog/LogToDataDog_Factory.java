/*
 * Builds LogToDataDog objects from four stored providers: the config store, the ZenmetecLog
 * logger, a GetConfigurationLog and a LaunchDarklyInstance. The static create method and the
 * constructor only keep the providers. get resolves all four and passes them to newInstance, which
 * calls the LogToDataDog constructor.
 */
package com.zenmetec.console.logger.datadog;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogToDataDog_Factory implements Factory<LogToDataDog> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<GetConfigurationLog> getConfigurationLogProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  public LogToDataDog_Factory(Provider<ConfigDataStore> dataStoreProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<GetConfigurationLog> getConfigurationLogProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.loggerProvider = loggerProvider;
    this.getConfigurationLogProvider = getConfigurationLogProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public LogToDataDog get() {
    // Each call builds a new LogToDataDog. Any sharing of the four dependencies between those
    // objects comes only from the providers supplied to this factory.
    return newInstance(dataStoreProvider.get(), loggerProvider.get(), getConfigurationLogProvider.get(), launchDarklyInstanceProvider.get());
  }

  public static LogToDataDog_Factory create(Provider<ConfigDataStore> dataStoreProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<GetConfigurationLog> getConfigurationLogProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new LogToDataDog_Factory(dataStoreProvider, loggerProvider, getConfigurationLogProvider, launchDarklyInstanceProvider);
  }

  /**
   * Builds a LogToDataDog directly from resolved dependencies. The parameter order must match the
   * LogToDataDog constructor, because the arguments are passed through by position.
   */
  public static LogToDataDog newInstance(ConfigDataStore dataStore, ZenmetecLog logger,
      GetConfigurationLog getConfigurationLog, LaunchDarklyInstance launchDarklyInstance) {
    return new LogToDataDog(dataStore, logger, getConfigurationLog, launchDarklyInstance);
  }
}
