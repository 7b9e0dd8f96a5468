/*
 * Supplies the Boolean that KeyModule contributes for CreateQRViewModel. Both get() and provide()
 * call KeyModule.provide(), which returns true.
 */
package com.zenmetec.console.qr.presentation.pages.createqr;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateQRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateQRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateQRViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared factory. The JVM initializes this class on its first access from
  // create(), so the instance is built once and lazily.
  private static final class InstanceHolder {
    private static final CreateQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateQRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
