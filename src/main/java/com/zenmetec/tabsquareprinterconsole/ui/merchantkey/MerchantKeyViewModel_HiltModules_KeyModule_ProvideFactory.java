/*
 * Supplies the view model key string from KeyModule as a Dagger Factory. It uses one shared
 * instance, held in a lazily loaded nested class.
 */
package com.zenmetec.tabsquareprinterconsole.ui.merchantkey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantKeyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantKeyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The result passes through Dagger's null check for provides methods, so a null key fails here
    // instead of entering the set.
    return Preconditions.checkNotNullFromProvides(MerchantKeyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MerchantKeyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantKeyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
