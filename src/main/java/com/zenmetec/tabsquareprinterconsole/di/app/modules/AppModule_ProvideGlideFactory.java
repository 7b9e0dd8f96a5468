/*
 * Supplies a Glide RequestManager by passing the Application from its provider to the module's
 * provideGlide.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlideFactory implements Factory<RequestManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideGlideFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestManager get() {
    // The Application is fetched before the module call on every get(), and no RequestManager is
    // kept here, so repeated calls run provideGlide again. checkNotNullFromProvides rejects a null
    // return with NullPointerException.
    return provideGlide(module, applicationProvider.get());
  }

  public static AppModule_ProvideGlideFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideGlideFactory(module, applicationProvider);
  }

  public static RequestManager provideGlide(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlide(application));
  }
}
