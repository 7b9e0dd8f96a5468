/*
 * Registers OrderSettingsViewModel with Hilt's ViewModel lookup through two Dagger modules that
 * use the same class-name string: BindsModule puts the view model into a map of ViewModel bindings
 * under that key, and KeyModule adds the key to a set of strings, so the two strings must stay
 * identical.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.ordersettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderSettingsViewModel_HiltModules {
  private OrderSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenmetec.tabsquareprinterconsole.ui.main.ordersettings.OrderSettingsViewModel")
    public abstract ViewModel binds(OrderSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenmetec.tabsquareprinterconsole.ui.main.ordersettings.OrderSettingsViewModel";
    }
  }
}
