/*
 * Builds FetchEcmsSettingsWorker objects by pairing the Context and WorkerParameters given at run
 * time with three injected objects: a GetMerchantSettingsUpdate, a LoadQrConfig and a
 * LogToDataDog. The assisted factory implementation calls get, which resolves each provider and
 * hands everything to newInstance, the direct constructor call.
 */
package com.zenmetec.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.qr.domain.usecase.LoadQrConfig;
import com.zenmetec.console.setting.domain.usecases.GetMerchantSettingsUpdate;

import javax.inject.Provider;

public final class FetchEcmsSettingsWorker_Factory {
  /**
   * Supplies the GetMerchantSettingsUpdate passed as the worker's third constructor argument.
   */
  private final Provider<GetMerchantSettingsUpdate> getMerchantConfigurationProvider;

  private final Provider<LoadQrConfig> loadQrConfigProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public FetchEcmsSettingsWorker_Factory(
      Provider<GetMerchantSettingsUpdate> getMerchantConfigurationProvider,
      Provider<LoadQrConfig> loadQrConfigProvider, Provider<LogToDataDog> logToDataDogProvider) {
    this.getMerchantConfigurationProvider = getMerchantConfigurationProvider;
    this.loadQrConfigProvider = loadQrConfigProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  /**
   * Not a Dagger Factory: it needs caller-supplied context and params, so providers are resolved
   * fresh on each call.
   */
  public FetchEcmsSettingsWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, getMerchantConfigurationProvider.get(), loadQrConfigProvider.get(), logToDataDogProvider.get());
  }

  public static FetchEcmsSettingsWorker_Factory create(
      Provider<GetMerchantSettingsUpdate> getMerchantConfigurationProvider,
      Provider<LoadQrConfig> loadQrConfigProvider, Provider<LogToDataDog> logToDataDogProvider) {
    return new FetchEcmsSettingsWorker_Factory(getMerchantConfigurationProvider, loadQrConfigProvider, logToDataDogProvider);
  }

  /**
   * Parameter order is context, params, then the three dependencies; all types differ, so
   * misordering fails to compile.
   */
  public static FetchEcmsSettingsWorker newInstance(Context context, WorkerParameters params,
      GetMerchantSettingsUpdate getMerchantConfiguration, LoadQrConfig loadQrConfig,
      LogToDataDog logToDataDog) {
    return new FetchEcmsSettingsWorker(context, params, getMerchantConfiguration, loadQrConfig, logToDataDog);
  }
}
