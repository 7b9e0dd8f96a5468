/*
 * Registers PauseOrdersViewModel in two Dagger map multibindings, each keyed with @LazyClassKey on
 * the view model class. BindsModule puts the instance into a ViewModel map, and KeyModule puts a
 * true flag into a Boolean map to mark the class as present.
 */
package com.zenmetec.console.pauseorder.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PauseOrdersViewModel_HiltModules {
  private PauseOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PauseOrdersViewModel.class)
    public abstract ViewModel binds(PauseOrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PauseOrdersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
