/*
 * Registers PrinterConsoleViewModel with Hilt's view model lookup. KeyModule adds the class name
 * to a set of keys, and BindsModule puts the view model into a map of ViewModel under that same
 * string, so the two literals must stay identical.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrinterConsoleViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two nested modules and is never
   * instantiated.
   */
  private PrinterConsoleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.PrinterConsoleViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.PrinterConsoleViewModel")
    public abstract ViewModel binds(PrinterConsoleViewModel vm);
  }
}
