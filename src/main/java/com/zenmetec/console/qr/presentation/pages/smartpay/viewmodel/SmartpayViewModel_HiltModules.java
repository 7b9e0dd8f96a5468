/*
 * Registers SmartpayViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * KeyModule contributes a true marker under that key, and BindsModule maps the same key to the
 * view model itself, typed as ViewModel.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmartpayViewModel_HiltModules {
  private SmartpayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SmartpayViewModel.class)
    public static boolean provide() {
      // The value only marks that the key is present; the map key carries the information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmartpayViewModel.class)
    public abstract ViewModel binds(SmartpayViewModel vm);
  }
}
