/*
 * Creates RingingAlert objects for Dagger from the settings repository, the two DataDog loggers
 * and an Android Context. All four providers are asked inside get, and their values are passed to
 * the constructor through newInstance.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import android.content.Context;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RingingAlert_Factory implements Factory<RingingAlert> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  // An Android Context, needed by RingingAlert beside the settings repository and the loggers.
  private final Provider<Context> contextProvider;

  public RingingAlert_Factory(Provider<SettingRepository> settingRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider, Provider<Context> contextProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RingingAlert get() {
    // Constructor order is settings, general logger, error logger, context; the two loggers have
    // different types, so swapping them would not compile.
    return newInstance(settingRepositoryProvider.get(), logToDataDogProvider.get(), logErrorToDataDogProvider.get(), contextProvider.get());
  }

  public static RingingAlert_Factory create(Provider<SettingRepository> settingRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider, Provider<Context> contextProvider) {
    return new RingingAlert_Factory(settingRepositoryProvider, logToDataDogProvider, logErrorToDataDogProvider, contextProvider);
  }

  public static RingingAlert newInstance(SettingRepository settingRepository,
      LogToDataDog logToDataDog, LogErrorToDataDog logErrorToDataDog, Context context) {
    return new RingingAlert(settingRepository, logToDataDog, logErrorToDataDog, context);
  }
}
