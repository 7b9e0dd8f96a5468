/*
 * Holds two Dagger modules that register CashCollectionViewModel in class-keyed maps. KeyModule
 * adds a constant true entry for the class, and BindsModule maps the same class key to the view
 * model, exposed as a ViewModel.
 */
package com.zenmetec.console.order.presentation.cashpayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CashCollectionViewModel_HiltModules {
  private CashCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CashCollectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CashCollectionViewModel.class)
    public abstract ViewModel binds(CashCollectionViewModel viewModel);
  }
}
