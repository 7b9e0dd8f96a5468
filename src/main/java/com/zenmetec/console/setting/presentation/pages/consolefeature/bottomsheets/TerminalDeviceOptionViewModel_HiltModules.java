/*
 * Registers TerminalDeviceOptionViewModel in two Dagger map multibindings keyed lazily by its
 * class. KeyModule puts a true marker into a Boolean map. BindsModule maps the same class key to
 * the view model, exposed as ViewModel.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TerminalDeviceOptionViewModel_HiltModules {
  private TerminalDeviceOptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TerminalDeviceOptionViewModel.class)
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
    @LazyClassKey(TerminalDeviceOptionViewModel.class)
    public abstract ViewModel binds(TerminalDeviceOptionViewModel vm);
  }
}
