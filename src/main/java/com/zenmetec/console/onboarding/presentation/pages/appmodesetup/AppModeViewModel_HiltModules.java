/*
 * Registers AppModeViewModel with Hilt's view model lookup: BindsModule maps the class key to the
 * instance, and KeyModule maps the same key to true.
 */
package com.zenmetec.console.onboarding.presentation.pages.appmodesetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppModeViewModel_HiltModules {
  private AppModeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppModeViewModel.class)
    public abstract ViewModel binds(AppModeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the class key in the map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppModeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
