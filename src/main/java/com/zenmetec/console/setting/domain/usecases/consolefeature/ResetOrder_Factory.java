/*
 * Produces ResetOrder use cases for Dagger: get() takes a SettingRepository from the stored
 * provider and newInstance passes it to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetOrder_Factory implements Factory<ResetOrder> {
  private final Provider<SettingRepository> repositoryProvider;

  public ResetOrder_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetOrder get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResetOrder_Factory create(Provider<SettingRepository> repositoryProvider) {
    return new ResetOrder_Factory(repositoryProvider);
  }

  /**
   * Usable directly with an existing repository; get() delegates here, so both routes construct
   * the object identically.
   */
  public static ResetOrder newInstance(SettingRepository repository) {
    return new ResetOrder(repository);
  }
}
