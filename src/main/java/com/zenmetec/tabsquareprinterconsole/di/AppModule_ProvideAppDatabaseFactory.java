/*
 * Supplies ZenmeTecDatabase by resolving the Application and passing it to
 * AppModule.provideAppDatabase on every get(). The factory does not cache the database, so any
 * single-instance behavior has to come from how the binding is scoped.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import android.app.Application;

import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDatabaseFactory implements Factory<ZenmeTecDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZenmeTecDatabase get() {
    return provideAppDatabase(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, applicationProvider);
  }

  public static ZenmeTecDatabase provideAppDatabase(AppModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if provideAppDatabase returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(application));
  }
}
