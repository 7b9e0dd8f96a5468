/*
 * Supplies PauseOrdersRepositoryImpl instances to Dagger from eight providers: two network API
 * interfaces, two configuration objects, a DAO for partners with a pause status, a URL holder and
 * two logging helpers. get() resolves every provider at call time and passes the results to
 * newInstance, which calls the repository constructor directly. Arguments are matched by position,
 * so the order of the create and newInstance parameters must match the order of the
 * PauseOrdersRepositoryImpl constructor parameters.
 */
package com.zenmetec.console.pauseorder.data.repository;

import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.constant.ZenmeTecURL;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao;
import com.zenmetec.console.pauseorder.data.service.PauseOrderApi;
import com.zenmetec.console.pauseorder.data.service.SmartConnectApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PauseOrdersRepositoryImpl_Factory implements Factory<PauseOrdersRepositoryImpl> {
  private final Provider<PauseOrderApi> apiProvider;

  private final Provider<SmartConnectApi> smartConnectApiProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<PauseOrdersConfig> pauseOrdersConfigProvider;

  private final Provider<PartnerWithPauseStatusDao> daoProvider;

  private final Provider<ZenmeTecURL> zenmeTecURLProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Only stores the providers and calls none of them. Constructing the factory therefore does not
   * build any API, config, DAO or logger.
   */
  public PauseOrdersRepositoryImpl_Factory(Provider<PauseOrderApi> apiProvider,
      Provider<SmartConnectApi> smartConnectApiProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<PartnerWithPauseStatusDao> daoProvider,
      Provider<ZenmeTecURL> zenmeTecURLProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.apiProvider = apiProvider;
    this.smartConnectApiProvider = smartConnectApiProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.pauseOrdersConfigProvider = pauseOrdersConfigProvider;
    this.daoProvider = daoProvider;
    this.zenmeTecURLProvider = zenmeTecURLProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public PauseOrdersRepositoryImpl get() {
    // Each call resolves all eight providers from left to right and builds a new repository. The
    // factory keeps no instance, so any sharing comes from a scope applied outside it.
    return newInstance(apiProvider.get(), smartConnectApiProvider.get(), printerConsoleConfigProvider.get(), pauseOrdersConfigProvider.get(), daoProvider.get(), zenmeTecURLProvider.get(), logToDataDogProvider.get(), logErrorToDataDogProvider.get());
  }

  /**
   * Static equivalent of the constructor. It adds no checks on the providers it receives.
   */
  public static PauseOrdersRepositoryImpl_Factory create(Provider<PauseOrderApi> apiProvider,
      Provider<SmartConnectApi> smartConnectApiProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<PartnerWithPauseStatusDao> daoProvider,
      Provider<ZenmeTecURL> zenmeTecURLProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new PauseOrdersRepositoryImpl_Factory(apiProvider, smartConnectApiProvider, printerConsoleConfigProvider, pauseOrdersConfigProvider, daoProvider, zenmeTecURLProvider, logToDataDogProvider, logErrorToDataDogProvider);
  }

  /**
   * Builds the repository from values that are already resolved, without touching any provider.
   * The parameters follow the same positional order as the constructor call below.
   */
  public static PauseOrdersRepositoryImpl newInstance(PauseOrderApi api,
      SmartConnectApi smartConnectApi, PrinterConsoleConfig printerConsoleConfig,
      PauseOrdersConfig pauseOrdersConfig, PartnerWithPauseStatusDao dao,
      ZenmeTecURL zenmeTecURL, LogToDataDog logToDataDog,
      LogErrorToDataDog logErrorToDataDog) {
    // Two parameters have the same type (for example, both logging helpers are separate types, but
    // both configs are passed side by side), so a swap between positions would not always be
    // caught by the type checker. Keep this call in the constructor's order.
    return new PauseOrdersRepositoryImpl(api, smartConnectApi, printerConsoleConfig, pauseOrdersConfig, dao, zenmeTecURL, logToDataDog, logErrorToDataDog);
  }
}
