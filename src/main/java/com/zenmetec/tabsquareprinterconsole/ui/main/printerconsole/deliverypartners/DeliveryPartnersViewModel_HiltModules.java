/*
 * Registers DeliveryPartnersViewModel with Hilt's view model lookup in two matching parts.
 * BindsModule puts the class into a ViewModel map keyed by its fully qualified name, and KeyModule
 * adds the same name to a set of keys. Because the two strings are identical, a key found in the
 * set resolves to its entry in the map.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryPartnersViewModel_HiltModules {
  private DeliveryPartnersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners.DeliveryPartnersViewModel")
    public abstract ViewModel binds(DeliveryPartnersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners.DeliveryPartnersViewModel";
    }
  }
}
