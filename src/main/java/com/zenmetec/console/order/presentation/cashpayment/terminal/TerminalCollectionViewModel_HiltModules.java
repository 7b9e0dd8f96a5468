/*
 * Registers TerminalCollectionViewModel in two Dagger map multibindings under the same lazy class
 * key. BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key
 * to a boolean.
 */
package com.zenmetec.console.order.presentation.cashpayment.terminal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TerminalCollectionViewModel_HiltModules {

  /**
   * Private constructors stop instantiation; Dagger uses only the declared bindings.
   */
  private TerminalCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TerminalCollectionViewModel.class)
    public abstract ViewModel binds(TerminalCollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TerminalCollectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
