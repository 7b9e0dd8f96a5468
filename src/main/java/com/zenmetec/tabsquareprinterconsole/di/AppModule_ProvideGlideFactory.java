/*
 * Supplies a Glide RequestManager by resolving the Application on each get() and passing it to
 * AppModule.provideGlide. A null result is rejected with a NullPointerException.
 */
package com.zenmetec.tabsquareprinterconsole.di;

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
    // No RequestManager is cached here, so every call goes through the module method again.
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
