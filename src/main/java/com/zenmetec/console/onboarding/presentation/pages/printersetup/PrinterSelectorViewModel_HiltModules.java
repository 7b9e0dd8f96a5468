/*
 * Registers PrinterSelectorViewModel for Hilt's view model lookup. BindsModule puts it into a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrinterSelectorViewModel_HiltModules {
  private PrinterSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSelectorViewModel")
    public abstract ViewModel binds(PrinterSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds so that the set entry and the map entry name
      // the same view model.
      return "com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSelectorViewModel";
    }
  }
}
