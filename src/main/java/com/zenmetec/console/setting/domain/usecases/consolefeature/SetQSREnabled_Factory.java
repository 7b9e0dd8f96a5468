/*
 * Provides SetQSREnabled use cases by asking its SettingRepository provider for a repository on
 * each get() and constructing the use case around it through newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetQSREnabled_Factory implements Factory<SetQSREnabled> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  public SetQSREnabled_Factory(Provider<SettingRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SetQSREnabled get() {
    return newInstance(settingRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory; it only wraps the provider and resolves nothing
   * yet.
   */
  public static SetQSREnabled_Factory create(Provider<SettingRepository> settingRepositoryProvider) {
    return new SetQSREnabled_Factory(settingRepositoryProvider);
  }

  public static SetQSREnabled newInstance(SettingRepository settingRepository) {
    return new SetQSREnabled(settingRepository);
  }
}
