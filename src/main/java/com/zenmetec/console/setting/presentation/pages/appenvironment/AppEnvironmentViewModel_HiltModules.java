/*
 * Registers AppEnvironmentViewModel under its class key in two maps. KeyModule adds a true marker
 * for the key, and BindsModule maps the same key to the view model as a ViewModel, so a lookup by
 * class can find both the marker and the instance.
 */
package com.zenmetec.console.setting.presentation.pages.appenvironment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppEnvironmentViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppEnvironmentViewModel.class)
    public static boolean provide() {
      // The value is only a marker, and its presence in the map is what counts.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppEnvironmentViewModel.class)
    public abstract ViewModel binds(AppEnvironmentViewModel vm);
  }

  private AppEnvironmentViewModel_HiltModules() {
  }
}
