/*
 * Registers SalesReportViewModel in two class-keyed multibinding maps. KeyModule puts a constant
 * true under the view model's class, and BindsModule exposes the same instance as a ViewModel
 * entry under that same key.
 */
package com.zenmetec.console.report.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SalesReportViewModel_HiltModules {
  private SalesReportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SalesReportViewModel.class
    )
    public static boolean provide() {
      // The value never varies, so only the presence of the class key carries information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SalesReportViewModel.class
    )
    public abstract ViewModel binds(SalesReportViewModel input);
  }
}
