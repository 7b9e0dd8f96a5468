/*
 * Supplies a MediaPlayer through AppModule.provideErrorSoundFile, which receives the Application
 * resolved on each get(). The factory keeps no MediaPlayer of its own, so whether consumers share
 * one depends on the module method and on how the binding is scoped.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import android.app.Application;
import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideErrorSoundFileFactory implements Factory<MediaPlayer> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public AppModule_ProvideErrorSoundFileFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaPlayer get() {
    return provideErrorSoundFile(module, applicationProvider.get());
  }

  public static AppModule_ProvideErrorSoundFileFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new AppModule_ProvideErrorSoundFileFactory(module, applicationProvider);
  }

  public static MediaPlayer provideErrorSoundFile(AppModule instance, Application application) {
    // Throws a NullPointerException if the module method returns null instead of a player.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorSoundFile(application));
  }
}
