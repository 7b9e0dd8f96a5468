/*
 * Registers SearchViewModel with Dagger in two ways: BindsModule maps it as a ViewModel under its
 * fully qualified class name, and KeyModule contributes that same name to a string set, so the two
 * strings must stay identical for the entries to match.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels.SearchViewModel";
    }
  }
}
