/*
 * Registers BluetoothSelectorViewModel with Hilt's ViewModel maps under a lazy class key.
 * KeyModule contributes a true marker for the class, and BindsModule maps the same key to the view
 * model built through its injected constructor.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BluetoothSelectorViewModel_HiltModules {
  private BluetoothSelectorViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BluetoothSelectorViewModel.class)
    public static boolean provide() {
      // Only the entry's presence matters; the value is always true.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BluetoothSelectorViewModel.class)
    public abstract ViewModel binds(BluetoothSelectorViewModel vm);
  }
}
