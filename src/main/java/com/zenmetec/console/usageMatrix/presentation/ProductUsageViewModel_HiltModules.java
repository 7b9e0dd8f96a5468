/*
 * Registers ProductUsageViewModel in two Dagger multibinding maps keyed by its class: BindsModule
 * maps the key to the view model itself, and KeyModule maps the same key to true.
 */
package com.zenmetec.console.usageMatrix.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductUsageViewModel_HiltModules {
  private ProductUsageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductUsageViewModel.class)
    public abstract ViewModel binds(ProductUsageViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true entry records that this class key has a view model binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductUsageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
