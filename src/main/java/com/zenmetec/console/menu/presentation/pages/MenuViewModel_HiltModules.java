/*
 * Registers MenuViewModel under its class key in two map bindings. KeyModule maps the key to a
 * true flag, and BindsModule maps the same key to the view model as a ViewModel. A lookup by class
 * can therefore check for the key and then obtain the instance. Neither module class can be
 * instantiated.
 */
package com.zenmetec.console.menu.presentation.pages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MenuViewModel.class)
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
    @LazyClassKey(MenuViewModel.class)
    public abstract ViewModel binds(MenuViewModel vm);
  }
}
