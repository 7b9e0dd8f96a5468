/*
 * Adds PaymentDetailViewModel to two map multibindings under the same lazy class key: BindsModule
 * maps it to the view model bound as a ViewModel, and KeyModule maps it to true. Private
 * constructors keep all three classes from being instantiated from outside.
 */
package com.zenmetec.console.payment.presentation.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentDetailViewModel_HiltModules {
  private PaymentDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentDetailViewModel.class)
    public abstract ViewModel binds(PaymentDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
