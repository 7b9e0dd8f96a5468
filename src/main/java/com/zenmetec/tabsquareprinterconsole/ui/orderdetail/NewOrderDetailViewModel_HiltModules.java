/*
 * Registers NewOrderDetailViewModel under its class key in two multibinding maps: one maps the
 * class to its ViewModel binding, the other to a Boolean that marks the binding as present.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewOrderDetailViewModel_HiltModules {
  private NewOrderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so no instance is made here; it only retypes the existing view model binding as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewOrderDetailViewModel.class)
    public abstract ViewModel binds(NewOrderDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewOrderDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
