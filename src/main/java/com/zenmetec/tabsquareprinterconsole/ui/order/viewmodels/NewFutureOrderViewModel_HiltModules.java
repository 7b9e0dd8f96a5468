/*
 * Registers NewFutureOrderViewModel in Hilt's view-model maps. BindsModule maps its class key to
 * the instance typed as ViewModel, while KeyModule maps the same class key to true, listing it
 * among the view models Hilt can supply.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewFutureOrderViewModel_HiltModules {
  private NewFutureOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewFutureOrderViewModel.class)
    public abstract ViewModel binds(NewFutureOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewFutureOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
