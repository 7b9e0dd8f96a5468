/*
 * Holds two Dagger modules keyed by ReceiptSetupViewModel.class. BindsModule adds the view model
 * to a map of ViewModel bindings, and KeyModule adds a true entry under the same key to a map of
 * Booleans.
 */
package com.zenmetec.console.onboarding.presentation.pages.receiptsetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceiptSetupViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for the nested modules only.
   */
  private ReceiptSetupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReceiptSetupViewModel.class)
    public abstract ViewModel binds(ReceiptSetupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReceiptSetupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
