/*
 * Registers PrinterSetupViewModel in two Dagger map multibindings keyed by its class. KeyModule
 * adds a true entry and BindsModule exposes the instance as a ViewModel, so the view model can be
 * looked up by class in both maps.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrinterSetupViewModel_HiltModules {
  private PrinterSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrinterSetupViewModel.class)
    public static boolean provide() {
      // The value is a constant; the class key is what the entry adds to the map.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrinterSetupViewModel.class)
    public abstract ViewModel binds(PrinterSetupViewModel vm);
  }
}
