/*
 * Constructs StatusUpdateWorker instances from two run-time values, the Android Context and
 * WorkerParameters, plus seven injected dependencies: four device-management use cases, the
 * PrinterConsoleConfig, a ZenmetecLog logger and a LoggingHelper. It does not implement Dagger's
 * Factory, because its get needs the two run-time values, which
 * StatusUpdateWorker_AssistedFactory_Impl passes in. create stores the providers, get resolves
 * them and delegates to newInstance, and newInstance calls the worker constructor.
 */
package com.zenmetec.console.deviceManagement.presentation;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.deviceManagement.domain.usecases.GetCurrentDeviceStatusUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.RegisterDeviceUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.SetupWorkerUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.UpdateDeviceStatusUseCase;
import com.zenmetec.log.ZenmetecLog;

import javax.inject.Provider;

/**
 * Holds one provider for each injected constructor parameter. Context and WorkerParameters are not
 * kept as fields because every call to get receives its own.
 */
public final class StatusUpdateWorker_Factory {
  private final Provider<UpdateDeviceStatusUseCase> updateDeviceStatusUseCaseProvider;

  private final Provider<SetupWorkerUseCase> setupWorkerUseCaseProvider;

  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

  private final Provider<GetCurrentDeviceStatusUseCase> getCurrentDeviceStatusUseCaseProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public StatusUpdateWorker_Factory(
      Provider<UpdateDeviceStatusUseCase> updateDeviceStatusUseCaseProvider,
      Provider<SetupWorkerUseCase> setupWorkerUseCaseProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<GetCurrentDeviceStatusUseCase> getCurrentDeviceStatusUseCaseProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    this.updateDeviceStatusUseCaseProvider = updateDeviceStatusUseCaseProvider;
    this.setupWorkerUseCaseProvider = setupWorkerUseCaseProvider;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    this.getCurrentDeviceStatusUseCaseProvider = getCurrentDeviceStatusUseCaseProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  public StatusUpdateWorker get(Context context, WorkerParameters workerParams) {
    // Resolves all seven providers on each call, so every call gets a newly constructed worker.
    // The argument order must match the StatusUpdateWorker constructor: the two run-time values
    // first, then the four use cases, the config, the logger and the helper.
    return newInstance(context, workerParams, updateDeviceStatusUseCaseProvider.get(), setupWorkerUseCaseProvider.get(), registerDeviceUseCaseProvider.get(), getCurrentDeviceStatusUseCaseProvider.get(), printerConsoleConfigProvider.get(), loggerProvider.get(), loggingHelperProvider.get());
  }

  /**
   * Used when the dependency graph is assembled, and the provider order mirrors the constructor.
   */
  public static StatusUpdateWorker_Factory create(
      Provider<UpdateDeviceStatusUseCase> updateDeviceStatusUseCaseProvider,
      Provider<SetupWorkerUseCase> setupWorkerUseCaseProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<GetCurrentDeviceStatusUseCase> getCurrentDeviceStatusUseCaseProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new StatusUpdateWorker_Factory(updateDeviceStatusUseCaseProvider, setupWorkerUseCaseProvider, registerDeviceUseCaseProvider, getCurrentDeviceStatusUseCaseProvider, printerConsoleConfigProvider, loggerProvider, loggingHelperProvider);
  }

  /**
   * Bypasses the providers, so it serves callers that already hold every dependency, including the
   * Context and WorkerParameters.
   */
  public static StatusUpdateWorker newInstance(Context context, WorkerParameters workerParams,
      UpdateDeviceStatusUseCase updateDeviceStatusUseCase,
      SetupWorkerUseCase setupWorkerUseCase, RegisterDeviceUseCase registerDeviceUseCase,
      GetCurrentDeviceStatusUseCase getCurrentDeviceStatusUseCase,
      PrinterConsoleConfig printerConsoleConfig, ZenmetecLog logger,
      LoggingHelper loggingHelper) {
    return new StatusUpdateWorker(context, workerParams, updateDeviceStatusUseCase, setupWorkerUseCase, registerDeviceUseCase, getCurrentDeviceStatusUseCase, printerConsoleConfig, logger, loggingHelper);
  }
}
