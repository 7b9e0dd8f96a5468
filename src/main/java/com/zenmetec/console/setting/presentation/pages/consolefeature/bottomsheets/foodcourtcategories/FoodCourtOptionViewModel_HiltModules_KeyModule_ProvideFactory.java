/*
 * Exposes KeyModule's constant true marker as a Factory<Boolean>: get() calls the static provide,
 * which forwards to KeyModule.provide.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodCourtOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoodCourtOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FoodCourtOptionViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the one shared factory is built when create() first loads this class, and JVM
  // class initialization ensures it happens once.
  private static final class InstanceHolder {
    private static final FoodCourtOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodCourtOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
