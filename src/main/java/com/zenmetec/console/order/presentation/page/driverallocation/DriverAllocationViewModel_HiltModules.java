/*
 * Registers DriverAllocationViewModel in two Dagger multibinding maps keyed by its class: one
 * holds the view model itself as a ViewModel, the other holds a true flag that marks the key as
 * present.
 */
package com.zenmetec.console.order.presentation.page.driverallocation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverAllocationViewModel_HiltModules {
  private DriverAllocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DriverAllocationViewModel.class)
    public abstract ViewModel binds(DriverAllocationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DriverAllocationViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters here; the value returned is always true.
      return true;
    }
  }
}
