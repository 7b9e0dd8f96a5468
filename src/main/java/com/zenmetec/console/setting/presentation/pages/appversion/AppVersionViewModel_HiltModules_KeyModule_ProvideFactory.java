/*
 * Exposes KeyModule's boolean map entry as a Dagger Factory. get and the static provide both
 * delegate to AppVersionViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package com.zenmetec.console.setting.presentation.pages.appversion;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppVersionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppVersionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("AvoidObjectArrays")
  public static boolean provide() {
    return AppVersionViewModel_HiltModules.KeyModule.provide();
  }

  // The holder creates the single shared factory only when create first reads INSTANCE, because
  // the JVM initializes a nested class lazily and under a lock.
  private static final class InstanceHolder {
    private static final AppVersionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppVersionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
