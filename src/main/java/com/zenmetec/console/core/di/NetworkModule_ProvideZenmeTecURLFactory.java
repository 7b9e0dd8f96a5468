/*
 * Supplies the ZenmeTecURL by passing the ConfigDataStore from its provider to provideZenmeTecURL.
 * The config store is resolved only when get runs, and again on each call.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.constant.ZenmeTecURL;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideZenmeTecURLFactory implements Factory<ZenmeTecURL> {
  private final NetworkModule module;

  private final Provider<ConfigDataStore> configProvider;

  public NetworkModule_ProvideZenmeTecURLFactory(NetworkModule module, Provider<ConfigDataStore> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ZenmeTecURL get() {
    return provideZenmeTecURL(module, configProvider.get());
  }

  public static NetworkModule_ProvideZenmeTecURLFactory create(NetworkModule module, Provider<ConfigDataStore> configProvider) {
    return new NetworkModule_ProvideZenmeTecURLFactory(module, configProvider);
  }

  /**
   * Throws if the module returns null, so every Retrofit factory that takes a ZenmeTecURL receives
   * a non-null one.
   */
  public static ZenmeTecURL provideZenmeTecURL(NetworkModule instance, ConfigDataStore config) {
    return Preconditions.checkNotNullFromProvides(instance.provideZenmeTecURL(config));
  }
}
