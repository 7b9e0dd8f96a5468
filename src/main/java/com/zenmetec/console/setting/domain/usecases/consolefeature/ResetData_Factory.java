/*
 * Creates ResetData use cases for Dagger by resolving a SettingRepository from the held provider
 * and passing it to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetData_Factory implements Factory<ResetData> {
  private final Provider<SettingRepository> repositoryProvider;

  public ResetData_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetData get() {
    // Every call queries the provider and constructs a new ResetData.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static ResetData_Factory create(Provider<SettingRepository> repositoryProvider) {
    return new ResetData_Factory(repositoryProvider);
  }

  public static ResetData newInstance(SettingRepository repository) {
    return new ResetData(repository);
  }
}
