/*
 * Supplies KeyModule's true flag through one shared factory; create returns the holder instance,
 * and get boxes the result.
 */
package com.zenmetec.console.onboarding.presentation.pages.appmodesetup;

import dagger.internal.Factory;

public final class AppModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access, so the single instance is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final AppModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
