/*
 * Supplies GetSoundDuration use cases backed by a SettingRepository that the held provider yields
 * at each get() call, with construction delegated to newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSoundDuration_Factory implements Factory<GetSoundDuration> {
  private final Provider<SettingRepository> repositoryProvider;

  public GetSoundDuration_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSoundDuration get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved or built until get().
   */
  public static GetSoundDuration_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new GetSoundDuration_Factory(repositoryProvider);
  }

  public static GetSoundDuration newInstance(SettingRepository repository) {
    return new GetSoundDuration(repository);
  }
}
