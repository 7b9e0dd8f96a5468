/*
 * Supplies SetManualPaymentEnabled for Dagger: get() resolves a SettingRepository from the held
 * provider and newInstance passes it to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetManualPaymentEnabled_Factory implements Factory<SetManualPaymentEnabled> {
  /**
   * Kept as a provider so the repository is looked up on each get() call rather than when the
   * factory is created.
   */
  private final Provider<SettingRepository> settingRepositoryProvider;

  public SetManualPaymentEnabled_Factory(
      Provider<SettingRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SetManualPaymentEnabled get() {
    // Each call builds a new SetManualPaymentEnabled.
    return newInstance(settingRepositoryProvider.get());
  }

  public static SetManualPaymentEnabled_Factory create(
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SetManualPaymentEnabled_Factory(settingRepositoryProvider);
  }

  public static SetManualPaymentEnabled newInstance(SettingRepository settingRepository) {
    return new SetManualPaymentEnabled(settingRepository);
  }
}
