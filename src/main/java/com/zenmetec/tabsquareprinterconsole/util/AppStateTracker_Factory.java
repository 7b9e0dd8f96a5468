/*
 * Creates AppStateTracker objects for Dagger from a SaveAppState provider. Each get() asks the
 * provider for a SaveAppState and builds a new tracker around it, while create and newInstance
 * offer the factory path and the direct construction path.
 */
package com.zenmetec.tabsquareprinterconsole.util;

import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveAppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateTracker_Factory implements Factory<AppStateTracker> {
  private final Provider<SaveAppState> saveAppStateProvider;

  public AppStateTracker_Factory(Provider<SaveAppState> saveAppStateProvider) {
    this.saveAppStateProvider = saveAppStateProvider;
  }

  @Override
  public AppStateTracker get() {
    return newInstance(saveAppStateProvider.get());
  }

  public static AppStateTracker_Factory create(Provider<SaveAppState> saveAppStateProvider) {
    return new AppStateTracker_Factory(saveAppStateProvider);
  }

  /**
   * Bypasses the provider when the caller already holds a SaveAppState.
   */
  public static AppStateTracker newInstance(SaveAppState saveAppState) {
    return new AppStateTracker(saveAppState);
  }
}
