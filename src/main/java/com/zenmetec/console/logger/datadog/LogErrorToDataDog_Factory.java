/*
 * Builds LogErrorToDataDog objects from four stored providers: the config store, the ZenmetecLog
 * logger, a GetConfigurationLog and a LaunchDarklyInstance. The static create method and the
 * constructor only keep the providers. get resolves all four and passes them to newInstance, which
 * calls the LogErrorToDataDog constructor.
 */
package com.zenmetec.console.logger.datadog;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogErrorToDataDog_Factory implements Factory<LogErrorToDataDog> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<GetConfigurationLog> getConfigurationLogProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * creates no dependency until get is called.
   */
  public LogErrorToDataDog_Factory(Provider<ConfigDataStore> dataStoreProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<GetConfigurationLog> getConfigurationLogProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.loggerProvider = loggerProvider;
    this.getConfigurationLogProvider = getConfigurationLogProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public LogErrorToDataDog get() {
    // Java evaluates the arguments left to right, so the providers resolve in constructor order:
    // ConfigDataStore, ZenmetecLog, GetConfigurationLog, then LaunchDarklyInstance.
    return newInstance(dataStoreProvider.get(), loggerProvider.get(), getConfigurationLogProvider.get(), launchDarklyInstanceProvider.get());
  }

  public static LogErrorToDataDog_Factory create(Provider<ConfigDataStore> dataStoreProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<GetConfigurationLog> getConfigurationLogProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new LogErrorToDataDog_Factory(dataStoreProvider, loggerProvider, getConfigurationLogProvider, launchDarklyInstanceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so objects can be built without any providers.
   * The parameter order must match the LogErrorToDataDog constructor, because the arguments are
   * passed through by position.
   */
  public static LogErrorToDataDog newInstance(ConfigDataStore dataStore, ZenmetecLog logger,
      GetConfigurationLog getConfigurationLog, LaunchDarklyInstance launchDarklyInstance) {
    return new LogErrorToDataDog(dataStore, logger, getConfigurationLog, launchDarklyInstance);
  }
}
