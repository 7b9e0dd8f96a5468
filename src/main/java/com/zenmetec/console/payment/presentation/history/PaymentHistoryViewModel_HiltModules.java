/*
 * Registers PaymentHistoryViewModel under one lazy class key in two map multibindings: BindsModule
 * binds the view model into a ViewModel map, and KeyModule puts true into a boolean map under the
 * same key. All three classes have private constructors.
 */
package com.zenmetec.console.payment.presentation.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentHistoryViewModel_HiltModules {
  private PaymentHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentHistoryViewModel.class)
    public abstract ViewModel binds(PaymentHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
