/*
 * Registers NewTerminalCollectionViewModel with Dagger through two map bindings under the same
 * lazy class key. One maps the key to the view model itself, and the other maps it to true, so a
 * lookup can both fetch the instance and tell that the class is registered.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewTerminalCollectionViewModel_HiltModules {
  /**
   * Private constructors keep the holder and both modules from being instantiated; only their
   * annotations and static members are used.
   */
  private NewTerminalCollectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewTerminalCollectionViewModel.class)
    public abstract ViewModel binds(NewTerminalCollectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewTerminalCollectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
