/*
 * Supplies FirebaseCrashlytics through the module's provideCrashlytics(), with no dependency
 * beyond the module. get() delegates to the static provideCrashlytics, which calls the module
 * method each time and throws NullPointerException if it returns null.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final AppModule module;

  public AppModule_ProvideCrashlyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(module);
  }

  public static AppModule_ProvideCrashlyticsFactory create(AppModule module) {
    return new AppModule_ProvideCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideCrashlytics(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics());
  }
}
