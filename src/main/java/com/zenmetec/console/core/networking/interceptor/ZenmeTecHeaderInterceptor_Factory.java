/*
 * Supplies ZenmeTecHeaderInterceptor instances to Dagger in two steps. First the constructor
 * receives a ConfigDataStore, then a TokenRepository is assigned to a field through the members
 * injector.
 */
package com.zenmetec.console.core.networking.interceptor;

import com.zenmetec.console.core.data.tokenize.TokenRepository;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZenmeTecHeaderInterceptor_Factory implements Factory<ZenmeTecHeaderInterceptor> {
  private final Provider<ConfigDataStore> configProvider;

  private final Provider<TokenRepository> repositoryProvider;

  public ZenmeTecHeaderInterceptor_Factory(Provider<ConfigDataStore> configProvider,
      Provider<TokenRepository> repositoryProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZenmeTecHeaderInterceptor get() {
    // newInstance only runs the constructor, so the object leaving this line has no repository set
    // yet; each get() call builds a fresh one.
    ZenmeTecHeaderInterceptor instance = newInstance(configProvider.get());
    // This must follow construction because the repository is written straight into the instance's
    // field. Skipping it leaves that field with whatever value the constructor gave it.
    ZenmeTecHeaderInterceptor_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ZenmeTecHeaderInterceptor_Factory create(
      Provider<ConfigDataStore> configProvider, Provider<TokenRepository> repositoryProvider) {
    return new ZenmeTecHeaderInterceptor_Factory(configProvider, repositoryProvider);
  }

  public static ZenmeTecHeaderInterceptor newInstance(ConfigDataStore config) {
    return new ZenmeTecHeaderInterceptor(config);
  }
}
