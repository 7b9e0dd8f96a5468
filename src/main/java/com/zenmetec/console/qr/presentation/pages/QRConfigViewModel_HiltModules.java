/*
 * Registers QRConfigViewModel with Hilt's view model lookup through two Dagger modules that share
 * one class key. BindsModule maps that key to the view model as a ViewModel, and KeyModule puts a
 * true flag under the same key.
 */
package com.zenmetec.console.qr.presentation.pages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QRConfigViewModel_HiltModules {
  private QRConfigViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(QRConfigViewModel.class)
    public abstract ViewModel binds(QRConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(QRConfigViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
