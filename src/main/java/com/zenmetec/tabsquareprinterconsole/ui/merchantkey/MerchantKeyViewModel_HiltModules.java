/*
 * Registers MerchantKeyViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.zenmetec.tabsquareprinterconsole.ui.merchantkey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerchantKeyViewModel_HiltModules {
  private MerchantKeyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenmetec.tabsquareprinterconsole.ui.merchantkey.MerchantKeyViewModel")
    public abstract ViewModel binds(MerchantKeyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey above character for character, or the key set and
      // the map disagree.
      return "com.zenmetec.tabsquareprinterconsole.ui.merchantkey.MerchantKeyViewModel";
    }
  }
}
