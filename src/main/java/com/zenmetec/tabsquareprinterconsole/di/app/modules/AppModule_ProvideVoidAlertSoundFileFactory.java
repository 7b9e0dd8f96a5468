/*
 * Supplies the MediaPlayer that AppModule.provideVoidAlertSoundFile builds from the Application.
 * Each get() asks applicationProvider for the Application again and hands it, with the module, to
 * the static provideVoidAlertSoundFile. That method throws NullPointerException if the module
 * returns null. create() only wraps the constructor.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import android.app.Application;
import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVoidAlertSoundFileFactory implements Factory<MediaPlayer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideVoidAlertSoundFileFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaPlayer get() {
    // Nothing is cached here, so whether callers share one MediaPlayer depends on AppModule and on
    // how this factory is scoped.
    return provideVoidAlertSoundFile(module, applicationProvider.get());
  }

  public static AppModule_ProvideVoidAlertSoundFileFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideVoidAlertSoundFileFactory(module, applicationProvider);
  }

  public static MediaPlayer provideVoidAlertSoundFile(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoidAlertSoundFile(application));
  }
}
