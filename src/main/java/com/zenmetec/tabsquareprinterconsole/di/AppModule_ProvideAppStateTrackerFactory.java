/*
 * Supplies AppStateTracker by resolving a SaveAppState on each get() and passing it to
 * AppModule.provideAppStateTracker. Nothing is resolved when the factory is constructed or
 * created, only when get() runs.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveAppState;
import com.zenmetec.tabsquareprinterconsole.util.AppStateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppStateTrackerFactory implements Factory<AppStateTracker> {
  private final AppModule module;

  private final javax.inject.Provider<SaveAppState> saveAppStateProvider;

  public AppModule_ProvideAppStateTrackerFactory(AppModule module,
      javax.inject.Provider<SaveAppState> saveAppStateProvider) {
    this.module = module;
    this.saveAppStateProvider = saveAppStateProvider;
  }

  @Override
  public AppStateTracker get() {
    // Each call resolves SaveAppState again and asks the module for a tracker. Whether callers end
    // up sharing one tracker depends on the binding's scope.
    return provideAppStateTracker(module, saveAppStateProvider.get());
  }

  public static AppModule_ProvideAppStateTrackerFactory create(AppModule module,
      javax.inject.Provider<SaveAppState> saveAppStateProvider) {
    return new AppModule_ProvideAppStateTrackerFactory(module, saveAppStateProvider);
  }

  public static AppStateTracker provideAppStateTracker(AppModule instance,
      SaveAppState saveAppState) {
    // A null tracker from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStateTracker(saveAppState));
  }
}
