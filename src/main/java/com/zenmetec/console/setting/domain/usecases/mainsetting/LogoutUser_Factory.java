/*
 * Builds LogoutUser use cases on demand, resolving a SettingRepository from its provider inside
 * get() and constructing the use case through newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUser_Factory implements Factory<LogoutUser> {
  private final Provider<SettingRepository> repositoryProvider;

  public LogoutUser_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutUser get() {
    return newInstance(repositoryProvider.get());
  }

  public static LogoutUser_Factory create(Provider<SettingRepository> repositoryProvider) {
    return new LogoutUser_Factory(repositoryProvider);
  }

  /**
   * Callers with a repository already in hand can use this to skip the provider.
   */
  public static LogoutUser newInstance(SettingRepository repository) {
    return new LogoutUser(repository);
  }
}
