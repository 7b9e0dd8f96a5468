/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, wrapping the call in a null check so
 * a null key fails at once instead of entering the key set.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.ordersettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder giving one shared, stateless factory object.
   */
  private static final class InstanceHolder {
    private static final OrderSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
