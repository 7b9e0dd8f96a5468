/*
 * get() fetches the Application and then the SharePreferenceManager from their providers, and
 * passes both to the module's provideLogger. The result goes through checkNotNullFromProvides, so
 * a null logger surfaces as a NullPointerException at injection time.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import android.app.Application;

import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ZenmetecLog, built by AppModule from the Application and SharePreferenceManager.
 */
public final class AppModule_ProvideLoggerFactory implements Factory<ZenmetecLog> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Resolved anew on every get(), so a provider that returns fresh instances gives each logger its
   * own preference manager.
   */
  private final Provider<SharePreferenceManager> appsPreferencesProvider;

  public AppModule_ProvideLoggerFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<SharePreferenceManager> appsPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public ZenmetecLog get() {
    return provideLogger(module, applicationProvider.get(), appsPreferencesProvider.get());
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<SharePreferenceManager> appsPreferencesProvider) {
    return new AppModule_ProvideLoggerFactory(module, applicationProvider, appsPreferencesProvider);
  }

  /**
   * Static entry point for callers that already hold the module and both arguments; it bypasses
   * the providers.
   */
  public static ZenmetecLog provideLogger(AppModule instance, Application application,
      SharePreferenceManager appsPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(application, appsPreferences));
  }
}
