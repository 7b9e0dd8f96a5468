/*
 * Registers OrderViewModel with Hilt. BindsModule enters it into the ViewModel map under its fully
 * qualified class name, and KeyModule adds that name to a set of strings.
 */
package com.zenmetec.console.order.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenmetec.console.order.presentation.OrderViewModel")
    public abstract ViewModel binds(OrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey above so that the key set and the map refer to the same entry.
      return "com.zenmetec.console.order.presentation.OrderViewModel";
    }
  }
}
