/*
 * Supplies Android SharedPreferences from the module's provideSharedPreference, passing the
 * Application resolved from its provider.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferenceFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // No instance is stored here, so every get() resolves the Application and calls the module
    // method again. Whether the same preferences object comes back depends on that method, and a
    // null return becomes a NullPointerException.
    return provideSharedPreference(module, applicationProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreference(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference(application));
  }
}
