/*
 * Provides IsPrintingErrorSoundEnabled use cases, each built around a SettingRepository resolved
 * from the stored provider during get() and passed through newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPrintingErrorSoundEnabled_Factory implements Factory<IsPrintingErrorSoundEnabled> {
  private final Provider<SettingRepository> repositoryProvider;

  public IsPrintingErrorSoundEnabled_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsPrintingErrorSoundEnabled get() {
    // Any exception thrown by the provider propagates out of get(), and no use case is created.
    return newInstance(repositoryProvider.get());
  }

  public static IsPrintingErrorSoundEnabled_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new IsPrintingErrorSoundEnabled_Factory(repositoryProvider);
  }

  public static IsPrintingErrorSoundEnabled newInstance(SettingRepository repository) {
    return new IsPrintingErrorSoundEnabled(repository);
  }
}
