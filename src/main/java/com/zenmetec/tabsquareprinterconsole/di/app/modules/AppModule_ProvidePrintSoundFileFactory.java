/*
 * Supplies a MediaPlayer from the module's providePrintSoundFile, using the Application resolved
 * from its provider.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import android.app.Application;
import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrintSoundFileFactory implements Factory<MediaPlayer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidePrintSoundFileFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaPlayer get() {
    // Each call fetches the Application and asks the module for a player again, keeping none here.
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return providePrintSoundFile(module, applicationProvider.get());
  }

  public static AppModule_ProvidePrintSoundFileFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidePrintSoundFileFactory(module, applicationProvider);
  }

  public static MediaPlayer providePrintSoundFile(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePrintSoundFile(application));
  }
}
