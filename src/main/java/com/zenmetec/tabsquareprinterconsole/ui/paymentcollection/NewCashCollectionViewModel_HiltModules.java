/*
 * Registers NewCashCollectionViewModel under its class key in two multibinding maps, one holding
 * the ViewModel binding and one holding a Boolean that marks the class as present.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewCashCollectionViewModel_HiltModules {
  private NewCashCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so it only retypes the existing NewCashCollectionViewModel binding as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewCashCollectionViewModel.class)
    public abstract ViewModel binds(NewCashCollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewCashCollectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
