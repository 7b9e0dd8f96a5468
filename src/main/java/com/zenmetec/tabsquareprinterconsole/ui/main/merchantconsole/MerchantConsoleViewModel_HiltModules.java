/*
 * Registers MerchantConsoleViewModel under its fully qualified class name in two Dagger
 * multibindings. BindsModule adds the instance to a map of ViewModel keyed by that string, and
 * KeyModule adds the same string to a set of keys. The two literals must stay identical, or a
 * lookup that uses a key from the set would miss the map entry.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.merchantconsole;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerchantConsoleViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a holder for the two nested modules only.
   */
  private MerchantConsoleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no method body; Dagger uses MerchantConsoleViewModel's own binding as the map
     * entry under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenmetec.tabsquareprinterconsole.ui.main.merchantconsole.MerchantConsoleViewModel")
    public abstract ViewModel binds(MerchantConsoleViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenmetec.tabsquareprinterconsole.ui.main.merchantconsole.MerchantConsoleViewModel";
    }
  }
}
