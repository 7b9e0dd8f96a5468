/*
 * Registers AppVersionViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the class to the instance as a ViewModel, and KeyModule maps the same class to
 * true.
 */
package com.zenmetec.console.setting.presentation.pages.appversion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppVersionViewModel_HiltModules {
  // The private constructor blocks instantiation, so the class only groups the two nested modules.
  private AppVersionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AppVersionViewModel.class)
    public abstract ViewModel binds(AppVersionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AppVersionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
