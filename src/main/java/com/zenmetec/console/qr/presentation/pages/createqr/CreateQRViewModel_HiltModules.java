/*
 * Registers CreateQRViewModel with Hilt's view model lookup through two Dagger modules keyed by
 * the same class. BindsModule maps the key to the view model as a ViewModel, and KeyModule adds a
 * true flag under that key.
 */
package com.zenmetec.console.qr.presentation.pages.createqr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateQRViewModel_HiltModules {
  private CreateQRViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CreateQRViewModel.class)
    public abstract ViewModel binds(CreateQRViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CreateQRViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
