/*
 * Builds SetPendingSoundEnabled use cases for Dagger injection. Each get() call pulls a
 * SettingRepository from the held provider and passes it to the constructor through newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPendingSoundEnabled_Factory implements Factory<SetPendingSoundEnabled> {
  /**
   * Held unresolved, so the repository is fetched only when get() runs, not when the factory is
   * constructed.
   */
  private final Provider<SettingRepository> settingRepositoryProvider;

  public SetPendingSoundEnabled_Factory(Provider<SettingRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SetPendingSoundEnabled get() {
    return newInstance(settingRepositoryProvider.get());
  }

  public static SetPendingSoundEnabled_Factory create(
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SetPendingSoundEnabled_Factory(settingRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static SetPendingSoundEnabled newInstance(SettingRepository settingRepository) {
    return new SetPendingSoundEnabled(settingRepository);
  }
}
