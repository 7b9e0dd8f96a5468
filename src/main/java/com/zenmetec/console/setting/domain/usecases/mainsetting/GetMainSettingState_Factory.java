/*
 * Supplies GetMainSettingState use cases that need two dependencies, a SettingRepository and a
 * RemoteConfigUtil. On every get() call each is resolved from its own provider, and both are
 * passed to newInstance in that order.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.core.config.remote_config.RemoteConfigUtil;
import com.zenmetec.console.setting.domain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMainSettingState_Factory implements Factory<GetMainSettingState> {
  private final Provider<SettingRepository> repositoryProvider;

  private final Provider<RemoteConfigUtil> remoteConfigUtilProvider;

  /**
   * Both providers are stored unresolved; a null one fails only when get() reaches it.
   */
  public GetMainSettingState_Factory(Provider<SettingRepository> repositoryProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigUtilProvider = remoteConfigUtilProvider;
  }

  @Override
  public GetMainSettingState get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // remote config provider; if the first throws, the second is never called.
    return newInstance(repositoryProvider.get(), remoteConfigUtilProvider.get());
  }

  public static GetMainSettingState_Factory create(
      Provider<SettingRepository> repositoryProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider) {
    return new GetMainSettingState_Factory(repositoryProvider, remoteConfigUtilProvider);
  }

  /**
   * Parameter order must match the constructor: repository first, remote config second.
   */
  public static GetMainSettingState newInstance(SettingRepository repository,
      RemoteConfigUtil remoteConfigUtil) {
    return new GetMainSettingState(repository, remoteConfigUtil);
  }
}
