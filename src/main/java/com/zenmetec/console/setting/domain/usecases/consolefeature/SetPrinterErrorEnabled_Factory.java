/*
 * Creates SetPrinterErrorEnabled instances for the injection graph, resolving the
 * SettingRepository provider at each get() call and forwarding the result to the constructor via
 * newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPrinterErrorEnabled_Factory implements Factory<SetPrinterErrorEnabled> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * A null provider is stored as is and only fails with a NullPointerException when get() first
   * dereferences it.
   */
  public SetPrinterErrorEnabled_Factory(Provider<SettingRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SetPrinterErrorEnabled get() {
    return newInstance(settingRepositoryProvider.get());
  }

  public static SetPrinterErrorEnabled_Factory create(
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SetPrinterErrorEnabled_Factory(settingRepositoryProvider);
  }

  public static SetPrinterErrorEnabled newInstance(SettingRepository settingRepository) {
    return new SetPrinterErrorEnabled(settingRepository);
  }
}
