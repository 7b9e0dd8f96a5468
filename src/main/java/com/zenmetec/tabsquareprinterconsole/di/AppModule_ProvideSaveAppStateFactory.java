/*
 * Dagger factory for SaveAppState. Each get() fetches a ConfigDataStore from its provider and
 * passes it to the module's provideSaveAppState. The static create method builds the factory, and
 * the static provide method runs the same module call without needing a factory instance.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveAppState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideSaveAppStateFactory implements Factory<SaveAppState> {
  private final AppModule module;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  public AppModule_ProvideSaveAppStateFactory(AppModule module, Provider<ConfigDataStore> configDataStoreProvider) {
    this.module = module;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public SaveAppState get() {
    // The data store is fetched from the provider on each call, so it is resolved only when a
    // SaveAppState is actually requested.
    return provideSaveAppState(module, configDataStoreProvider.get());
  }

  public static AppModule_ProvideSaveAppStateFactory create(AppModule module, Provider<ConfigDataStore> configDataStoreProvider) {
    return new AppModule_ProvideSaveAppStateFactory(module, configDataStoreProvider);
  }

  public static SaveAppState provideSaveAppState(AppModule instance, ConfigDataStore configDataStore) {
    // If the module method returns null, this throws instead of letting the null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveAppState(configDataStore));
  }
}
