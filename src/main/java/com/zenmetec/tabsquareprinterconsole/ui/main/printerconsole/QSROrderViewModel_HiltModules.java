/*
 * Registers QSROrderViewModel in Hilt's view-model maps. BindsModule maps its class key to the
 * instance typed as ViewModel, and KeyModule maps the same class key to true, listing it among the
 * view models Hilt can supply.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QSROrderViewModel_HiltModules {
  private QSROrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QSROrderViewModel.class)
    public abstract ViewModel binds(QSROrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QSROrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
