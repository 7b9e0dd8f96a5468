/*
 * Builds SetHoldPayEnabled use cases for Dagger, resolving a SettingRepository from the held
 * provider in get() and passing it to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHoldPayEnabled_Factory implements Factory<SetHoldPayEnabled> {
  /**
   * Holding the provider rather than the repository means nothing is resolved until get() is
   * called.
   */
  private final Provider<SettingRepository> settingRepositoryProvider;

  public SetHoldPayEnabled_Factory(Provider<SettingRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SetHoldPayEnabled get() {
    // Returns a new SetHoldPayEnabled each time.
    return newInstance(settingRepositoryProvider.get());
  }

  public static SetHoldPayEnabled_Factory create(
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SetHoldPayEnabled_Factory(settingRepositoryProvider);
  }

  public static SetHoldPayEnabled newInstance(SettingRepository settingRepository) {
    return new SetHoldPayEnabled(settingRepository);
  }
}
