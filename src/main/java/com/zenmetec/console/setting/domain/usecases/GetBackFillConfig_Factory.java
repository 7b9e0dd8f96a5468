/*
 * Builds GetBackFillConfig use cases for Dagger from a remote config utility and a config data
 * store. The two providers are stored without being resolved. Each get() pulls one value from each
 * provider and hands them to newInstance, which is the only place the constructor is called.
 */
package com.zenmetec.console.setting.domain.usecases;

import com.zenmetec.console.core.config.remote_config.RemoteConfigUtil;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBackFillConfig_Factory implements Factory<GetBackFillConfig> {
  private final Provider<RemoteConfigUtil> remoteConfigUtilProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  public GetBackFillConfig_Factory(Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    this.remoteConfigUtilProvider = remoteConfigUtilProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetBackFillConfig get() {
    // The providers are read left to right, remote config first, so if that provider throws, the
    // data store provider is never touched and no use case is built.
    return newInstance(remoteConfigUtilProvider.get(), dataStoreProvider.get());
  }

  public static GetBackFillConfig_Factory create(Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    return new GetBackFillConfig_Factory(remoteConfigUtilProvider, dataStoreProvider);
  }

  public static GetBackFillConfig newInstance(RemoteConfigUtil remoteConfigUtil,
      ConfigDataStore dataStore) {
    return new GetBackFillConfig(remoteConfigUtil, dataStore);
  }
}
