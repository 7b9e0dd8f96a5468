/*
 * Supplies a MediaPlayer from the module's provideErrorSoundFile, which receives the Application
 * resolved from the provider on each get(). The print and pick-up alert factories in this package
 * also return a MediaPlayer built from an Application, and each calls its own module method.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import android.app.Application;
import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideErrorSoundFileFactory implements Factory<MediaPlayer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideErrorSoundFileFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaPlayer get() {
    return provideErrorSoundFile(module, applicationProvider.get());
  }

  public static AppModule_ProvideErrorSoundFileFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideErrorSoundFileFactory(module, applicationProvider);
  }

  public static MediaPlayer provideErrorSoundFile(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorSoundFile(application));
  }
}
