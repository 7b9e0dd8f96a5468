/*
 * Registers SalesReportViewModel with Hilt's view-model lookup: BindsModule adds it to a map of
 * ViewModel bindings under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.zenmetec.console.presentationMerchant.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SalesReportViewModel_HiltModules {
  /**
   * Serves only as a holder for the two nested modules and is never instantiated.
   */
  private SalesReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenmetec.console.presentationMerchant.viewModels.SalesReportViewModel")
    public abstract ViewModel binds(SalesReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenmetec.console.presentationMerchant.viewModels.SalesReportViewModel";
    }
  }
}
