/*
 * Registers PrinterSettingViewModel twice under the same lazy class key. BindsModule maps the key
 * to the view model binding itself, and KeyModule maps it to a constant true.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register {@link PrinterSettingViewModel} in the class-keyed ViewModel maps.
 */
public final class PrinterSettingViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is not meant to be
   * instantiated.
   */
  private PrinterSettingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrinterSettingViewModel.class)
    public abstract ViewModel binds(PrinterSettingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrinterSettingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
