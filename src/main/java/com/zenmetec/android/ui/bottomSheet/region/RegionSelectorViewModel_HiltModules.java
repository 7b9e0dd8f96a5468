/*
 * Registers RegionSelectorViewModel under a lazy class key in two Dagger maps. BindsModule maps
 * the key to the concrete view model as a ViewModel, and KeyModule puts true under the same key in
 * a second map of boolean markers.
 */
package com.zenmetec.android.ui.bottomSheet.region;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegionSelectorViewModel_HiltModules {
  private RegionSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegionSelectorViewModel.class)
    public abstract ViewModel binds(RegionSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegionSelectorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
