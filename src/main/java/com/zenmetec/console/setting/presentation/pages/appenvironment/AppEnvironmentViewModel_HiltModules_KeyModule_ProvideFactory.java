/*
 * Wraps KeyModule's marker value as a Factory<Boolean>, so the map entry can be fetched through
 * the Factory interface. The get and provide methods both return KeyModule.provide(), which is
 * always true. The create method hands out one shared instance instead of allocating a new one.
 */
package com.zenmetec.console.setting.presentation.pages.appenvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppEnvironmentViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class on its first access, so INSTANCE is created lazily and
  // at most once, even when called from several threads.
  private static final class InstanceHolder {
    private static final AppEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
