/*
 * Registers PendingOrderViewModel for view model lookup by its class key. BindsModule puts the
 * instance into a map of ViewModel, and KeyModule puts a true flag under the same key in a map of
 * booleans.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PendingOrderViewModel_HiltModules {
  private PendingOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PendingOrderViewModel.class)
    public abstract ViewModel binds(PendingOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PendingOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
