/*
 * Registers OutletViewModel in Dagger multibound maps under its class key. BindsModule adds the
 * view model itself to a map of ViewModel values. KeyModule adds a true entry under that same key
 * to a map of booleans.
 */
package com.zenmetec.android.ui.bottomSheet.outletselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OutletViewModel_HiltModules {
  private OutletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OutletViewModel.class)
    public abstract ViewModel binds(OutletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OutletViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
