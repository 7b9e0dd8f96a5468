/*
 * Registers QrConfigurationViewModel with Hilt's ViewModel maps under a lazy class key. KeyModule
 * adds a true marker for the class, and BindsModule maps the same key to the view model instance.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QrConfigurationViewModel_HiltModules {
  private QrConfigurationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QrConfigurationViewModel.class)
    public static boolean provide() {
      // The value is always true; only the entry's presence carries meaning.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QrConfigurationViewModel.class)
    public abstract ViewModel binds(QrConfigurationViewModel vm);
  }
}
