/*
 * Registers DriverAllocationViewModel with Hilt's view model lookup in two matching parts.
 * BindsModule places the class in a ViewModel map keyed by its fully qualified name, and KeyModule
 * adds that same name to a set of keys. Because the strings are identical, a key in the set
 * resolves to the map entry.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DriverAllocationViewModel_HiltModules {
  private DriverAllocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation.DriverAllocationViewModel")
    public abstract ViewModel binds(DriverAllocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation.DriverAllocationViewModel";
    }
  }
}
