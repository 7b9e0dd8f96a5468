/*
 * Produces GetNewOrderSoundStatus use cases by resolving a SettingRepository from its provider on
 * each get() and passing it to the constructor through newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewOrderSoundStatus_Factory implements Factory<GetNewOrderSoundStatus> {
  private final Provider<SettingRepository> repositoryProvider;

  public GetNewOrderSoundStatus_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewOrderSoundStatus get() {
    // Nothing is cached here, so repeated calls return separate use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetNewOrderSoundStatus_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new GetNewOrderSoundStatus_Factory(repositoryProvider);
  }

  public static GetNewOrderSoundStatus newInstance(SettingRepository repository) {
    return new GetNewOrderSoundStatus(repository);
  }
}
