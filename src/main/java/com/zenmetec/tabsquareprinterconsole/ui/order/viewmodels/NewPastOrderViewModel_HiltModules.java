/*
 * Registers NewPastOrderViewModel in Hilt's view model maps under the same lazy class key.
 * BindsModule maps the key to the instance, typed as ViewModel. KeyModule maps the same key to
 * true, so the class is listed in both maps.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewPastOrderViewModel_HiltModules {
  private NewPastOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewPastOrderViewModel.class)
    public abstract ViewModel binds(NewPastOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewPastOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
