/*
 * Registers ReceiptSettingViewModel with the dependency graph through two modules, both keying
 * their map entry by the ReceiptSettingViewModel class.
 */
package com.zenmetec.console.setting.presentation.pages.receipt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceiptSettingViewModel_HiltModules {
  private ReceiptSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReceiptSettingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model as a ViewModel, so a map lookup by its class key yields this
     * instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReceiptSettingViewModel.class)
    public abstract ViewModel binds(ReceiptSettingViewModel vm);
  }
}
