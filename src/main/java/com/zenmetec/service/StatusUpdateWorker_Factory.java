/*
 * Builds StatusUpdateWorker objects by combining the Context and WorkerParameters supplied at run
 * time with seven injected objects: an UpdateDeviceStatusUseCase, a GetMerchantKey, a
 * SetupWorkerUseCase, a GetCurrentDeviceStatusUseCase, a LogToDataDog, a LogErrorToDataDog and a
 * ConfigDataStore. The assisted factory implementation calls get, get resolves every provider, and
 * newInstance forwards all nine values to the worker's constructor. Only providers are stored, so
 * nothing carries over from one worker to the next.
 */
package com.zenmetec.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.deviceManagement.domain.usecases.GetCurrentDeviceStatusUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.GetMerchantKey;
import com.zenmetec.console.deviceManagement.domain.usecases.SetupWorkerUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.UpdateDeviceStatusUseCase;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import javax.inject.Provider;

public final class StatusUpdateWorker_Factory {
  /**
   * Providers, not instances, are stored so each worker gets whatever the binding yields at get
   * time.
   */
  private final Provider<UpdateDeviceStatusUseCase> updateDeviceStatusUseCaseProvider;

  private final Provider<GetMerchantKey> getMerchantKeyProvider;

  private final Provider<SetupWorkerUseCase> setupWorkerUseCaseProvider;

  private final Provider<GetCurrentDeviceStatusUseCase> getCurrentDeviceStatusUseCaseProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  /**
   * Supplies the ConfigDataStore that becomes the worker's last constructor argument.
   */
  private final Provider<ConfigDataStore> dataStoreProvider;

  /**
   * Takes the providers in the same order as newInstance's dependency parameters; create mirrors
   * this signature exactly.
   */
  public StatusUpdateWorker_Factory(
      Provider<UpdateDeviceStatusUseCase> updateDeviceStatusUseCaseProvider,
      Provider<GetMerchantKey> getMerchantKeyProvider,
      Provider<SetupWorkerUseCase> setupWorkerUseCaseProvider,
      Provider<GetCurrentDeviceStatusUseCase> getCurrentDeviceStatusUseCaseProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    this.updateDeviceStatusUseCaseProvider = updateDeviceStatusUseCaseProvider;
    this.getMerchantKeyProvider = getMerchantKeyProvider;
    this.setupWorkerUseCaseProvider = setupWorkerUseCaseProvider;
    this.getCurrentDeviceStatusUseCaseProvider = getCurrentDeviceStatusUseCaseProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Resolves all seven providers on every call, in field order; if one throws, no worker is built
   * and the exception reaches the caller.
   */
  public StatusUpdateWorker get(Context context, WorkerParameters params) {
    // All nine argument types differ, so a reordered call fails to compile rather than wiring the
    // wrong dependency.
    return newInstance(context, params, updateDeviceStatusUseCaseProvider.get(), getMerchantKeyProvider.get(), setupWorkerUseCaseProvider.get(), getCurrentDeviceStatusUseCaseProvider.get(), logToDataDogProvider.get(), logErrorToDataDogProvider.get(), dataStoreProvider.get());
  }

  /**
   * Returns a new factory each time; nothing here is cached.
   */
  public static StatusUpdateWorker_Factory create(
      Provider<UpdateDeviceStatusUseCase> updateDeviceStatusUseCaseProvider,
      Provider<GetMerchantKey> getMerchantKeyProvider,
      Provider<SetupWorkerUseCase> setupWorkerUseCaseProvider,
      Provider<GetCurrentDeviceStatusUseCase> getCurrentDeviceStatusUseCaseProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    return new StatusUpdateWorker_Factory(updateDeviceStatusUseCaseProvider, getMerchantKeyProvider, setupWorkerUseCaseProvider, getCurrentDeviceStatusUseCaseProvider, logToDataDogProvider, logErrorToDataDogProvider, dataStoreProvider);
  }

  /**
   * Static constructor call with no providers, for callers that already hold every dependency;
   * context and params come first.
   */
  public static StatusUpdateWorker newInstance(Context context, WorkerParameters params,
      UpdateDeviceStatusUseCase updateDeviceStatusUseCase, GetMerchantKey getMerchantKey,
      SetupWorkerUseCase setupWorkerUseCase,
      GetCurrentDeviceStatusUseCase getCurrentDeviceStatusUseCase, LogToDataDog logToDataDog,
      LogErrorToDataDog logErrorToDataDog, ConfigDataStore dataStore) {
    return new StatusUpdateWorker(context, params, updateDeviceStatusUseCase, getMerchantKey, setupWorkerUseCase, getCurrentDeviceStatusUseCase, logToDataDog, logErrorToDataDog, dataStore);
  }
}
