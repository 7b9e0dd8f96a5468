/*
 * Supplies the LaunchDarklyInstance from the UtilModule's provideLDInstance, given an Android
 * Context and the ConfigDataStore.
 */
package com.zenmetec.console.core.di;

import android.content.Context;
import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilModule_ProvideLDInstanceFactory implements Factory<LaunchDarklyInstance> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  /**
   * Only the providers are kept. The context and config store are fetched when get runs, so
   * creating this factory touches neither.
   */
  public UtilModule_ProvideLDInstanceFactory(UtilModule module, Provider<Context> contextProvider, Provider<ConfigDataStore> configDataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public LaunchDarklyInstance get() {
    // Each call resolves the context, then the config store, and asks the module for an instance
    // again.
    return provideLDInstance(module, contextProvider.get(), configDataStoreProvider.get());
  }

  public static UtilModule_ProvideLDInstanceFactory create(UtilModule module, Provider<Context> contextProvider, Provider<ConfigDataStore> configDataStoreProvider) {
    return new UtilModule_ProvideLDInstanceFactory(module, contextProvider, configDataStoreProvider);
  }

  /**
   * checkNotNullFromProvides throws on a null instance, so callers never receive null from this
   * factory.
   */
  public static LaunchDarklyInstance provideLDInstance(UtilModule instance, Context context, ConfigDataStore configDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideLDInstance(context, configDataStore));
  }
}
