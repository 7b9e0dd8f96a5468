/*
 * Registers ActiveQrOnTableViewModel in two Dagger map multibindings under the same lazily
 * resolved class key. KeyModule puts a true marker there, and BindsModule maps that key to the
 * view model, typed as ViewModel.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActiveQrOnTableViewModel_HiltModules {
  private ActiveQrOnTableViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActiveQrOnTableViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters; the boolean itself carries no further meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActiveQrOnTableViewModel.class)
    public abstract ViewModel binds(ActiveQrOnTableViewModel vm);
  }
}
