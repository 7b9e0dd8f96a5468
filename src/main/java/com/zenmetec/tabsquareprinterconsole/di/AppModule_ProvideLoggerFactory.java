/*
 * Supplies the ZenmetecLog for this binding, built from the app's SharePreferenceManager. The
 * factory stores only the module and the preferences provider. Constructing it or calling create
 * resolves nothing, so the preferences are first touched on get().
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() fetches SharePreferenceManager first and then builds the ZenmetecLog from it through
 * AppModule.provideLogger.
 */
public final class AppModule_ProvideLoggerFactory implements Factory<ZenmetecLog> {
  private final AppModule module;

  /**
   * Despite the field name, this provides a SharePreferenceManager, and it is the only input the
   * logger is built from.
   */
  private final javax.inject.Provider<SharePreferenceManager> appsPreferencesProvider;

  public AppModule_ProvideLoggerFactory(AppModule module,
      javax.inject.Provider<SharePreferenceManager> appsPreferencesProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public ZenmetecLog get() {
    return provideLogger(module, appsPreferencesProvider.get());
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module,
      javax.inject.Provider<SharePreferenceManager> appsPreferencesProvider) {
    return new AppModule_ProvideLoggerFactory(module, appsPreferencesProvider);
  }

  public static ZenmetecLog provideLogger(AppModule instance,
      SharePreferenceManager appsPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if provideLogger returns null, so a
    // logger is always present once injection succeeds.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(appsPreferences));
  }
}
