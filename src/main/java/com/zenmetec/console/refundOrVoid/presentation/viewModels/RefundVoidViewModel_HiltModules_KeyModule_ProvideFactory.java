/*
 * Supplies the boolean from KeyModule through one shared factory instance, since the factory holds
 * no state.
 */
package com.zenmetec.console.refundOrVoid.presentation.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RefundVoidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates straight to KeyModule, so the value is always true.
    return provide();
  }

  public static RefundVoidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefundVoidViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create call, so INSTANCE is built once and only
  // when first needed.
  private static final class InstanceHolder {
    private static final RefundVoidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundVoidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
