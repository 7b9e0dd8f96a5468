/*
 * Supplies the Boolean that KeyModule contributes for QRConfigViewModel. Both get() and provide()
 * hand off to KeyModule.provide(), which returns true.
 */
package com.zenmetec.console.qr.presentation.pages;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QRConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QRConfigViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the one shared factory. The JVM initializes this nested class on its first access from
  // create(), so the instance is built lazily and only once.
  private static final class InstanceHolder {
    private static final QRConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
