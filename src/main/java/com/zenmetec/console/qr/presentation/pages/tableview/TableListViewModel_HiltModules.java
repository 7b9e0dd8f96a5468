/*
 * Registers TableListViewModel for Hilt's view model lookup under one lazy class key. KeyModule
 * adds a true marker for that key, and BindsModule maps the key to the instance as a ViewModel.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TableListViewModel_HiltModules {
  private TableListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that a binding exists for this key and carries no other
     * information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TableListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TableListViewModel.class)
    public abstract ViewModel binds(TableListViewModel vm);
  }
}
