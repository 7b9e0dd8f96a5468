/*
 * Dagger factory that returns the RemoteConfigUtil held by ApiModule. It has no dependencies, and
 * each get() calls the module and rejects null.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.config.remote_config.RemoteConfigUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideRemoteConfigUtilFactory implements Factory<RemoteConfigUtil> {
  private final ApiModule module;

  public ApiModule_ProvideRemoteConfigUtilFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigUtil get() {
    return provideRemoteConfigUtil(module);
  }

  public static ApiModule_ProvideRemoteConfigUtilFactory create(ApiModule module) {
    return new ApiModule_ProvideRemoteConfigUtilFactory(module);
  }

  public static RemoteConfigUtil provideRemoteConfigUtil(ApiModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigUtil());
  }
}
