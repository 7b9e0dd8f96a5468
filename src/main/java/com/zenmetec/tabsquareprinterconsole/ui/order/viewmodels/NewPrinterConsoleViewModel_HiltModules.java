/*
 * Registers NewPrinterConsoleViewModel for view model lookup by its class key. BindsModule places
 * the instance into a map of ViewModel, and KeyModule places a true flag under the same key in a
 * map of booleans.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewPrinterConsoleViewModel_HiltModules {
  private NewPrinterConsoleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewPrinterConsoleViewModel.class)
    public abstract ViewModel binds(NewPrinterConsoleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewPrinterConsoleViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
