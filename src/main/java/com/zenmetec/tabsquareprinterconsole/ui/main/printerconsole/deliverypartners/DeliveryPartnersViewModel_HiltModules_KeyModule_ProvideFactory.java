/*
 * Exposes the DeliveryPartnersViewModel key string from KeyModule as a Factory. create always
 * returns one shared instance, which the JVM builds lazily the first time the nested holder class
 * is touched. provide throws if the module ever returns null.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryPartnersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryPartnersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryPartnersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeliveryPartnersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryPartnersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
