/*
 * Creates IsPendingOrderSoundEnabled use cases for injection. Whenever get() is called it fetches
 * a SettingRepository from the provider and hands it to the constructor via newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPendingOrderSoundEnabled_Factory implements Factory<IsPendingOrderSoundEnabled> {
  /**
   * Kept as a provider rather than a repository so that resolution is deferred until a use case is
   * requested.
   */
  private final Provider<SettingRepository> repositoryProvider;

  public IsPendingOrderSoundEnabled_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsPendingOrderSoundEnabled get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsPendingOrderSoundEnabled_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new IsPendingOrderSoundEnabled_Factory(repositoryProvider);
  }

  public static IsPendingOrderSoundEnabled newInstance(SettingRepository repository) {
    return new IsPendingOrderSoundEnabled(repository);
  }
}
