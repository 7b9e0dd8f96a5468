/*
 * Puts dependencies into a ZenmeTecApplication by assigning its fields directly. The constructor,
 * or the create factory, stores one provider per field. injectMembers pulls a value from each
 * provider and passes it to a matching static setter. Each static setter can also be called on its
 * own, without a provider, to set one field.
 */
package com.zenmetec.tabsquareprinterconsole;

import androidx.hilt.work.HiltWorkerFactory;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.deviceManagement.domain.usecases.SetupWorkerUseCase;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.util.AppStateTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five injected fields of a ZenmeTecApplication. Each provider is asked once per
 * injectMembers call.
 */
public final class ZenmeTecApplication_MembersInjector implements MembersInjector<ZenmeTecApplication> {
  /**
   * The providers are stored rather than their values, so the values are fetched only when
   * injectMembers runs. Whether a value is new or shared depends on the provider itself.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<SetupWorkerUseCase> setupWorkerUseCaseProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  private final Provider<AppStateTracker> appStateTrackerProvider;

  public ZenmeTecApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<SetupWorkerUseCase> setupWorkerUseCaseProvider,
      Provider<ConfigDataStore> configDataStoreProvider,
      Provider<AppStateTracker> appStateTrackerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.setupWorkerUseCaseProvider = setupWorkerUseCaseProvider;
    this.configDataStoreProvider = configDataStoreProvider;
    this.appStateTrackerProvider = appStateTrackerProvider;
  }

  /**
   * Does nothing beyond calling the constructor, but it returns the MembersInjector interface type
   * instead of this class.
   */
  public static MembersInjector<ZenmeTecApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<SetupWorkerUseCase> setupWorkerUseCaseProvider,
      Provider<ConfigDataStore> configDataStoreProvider,
      Provider<AppStateTracker> appStateTrackerProvider) {
    return new ZenmeTecApplication_MembersInjector(workerFactoryProvider, loggerProvider, setupWorkerUseCaseProvider, configDataStoreProvider, appStateTrackerProvider);
  }

  @Override
  public void injectMembers(ZenmeTecApplication instance) {
    // The calls run in this fixed order. If one provider's get throws, the fields assigned before
    // it stay set and the ones after it are left untouched.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSetupWorkerUseCase(instance, setupWorkerUseCaseProvider.get());
    injectConfigDataStore(instance, configDataStoreProvider.get());
    injectAppStateTracker(instance, appStateTrackerProvider.get());
  }

  public static void injectWorkerFactory(ZenmeTecApplication instance,
      HiltWorkerFactory workerFactory) {
    // Writes to the field directly, so the field on ZenmeTecApplication must be visible within
    // this package. A null argument is stored as it is, with no check.
    instance.workerFactory = workerFactory;
  }

  public static void injectLogger(ZenmeTecApplication instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  public static void injectSetupWorkerUseCase(ZenmeTecApplication instance,
      SetupWorkerUseCase setupWorkerUseCase) {
    instance.setupWorkerUseCase = setupWorkerUseCase;
  }

  public static void injectConfigDataStore(ZenmeTecApplication instance,
      ConfigDataStore configDataStore) {
    instance.configDataStore = configDataStore;
  }

  public static void injectAppStateTracker(ZenmeTecApplication instance,
      AppStateTracker appStateTracker) {
    instance.appStateTracker = appStateTracker;
  }
}
