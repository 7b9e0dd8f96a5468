/*
 * Registers ConsoleFeatureViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the class to the instance as a ViewModel, and KeyModule maps the same class to
 * true.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsoleFeatureViewModel_HiltModules {
  // The private constructor blocks instantiation, so the class only groups the two nested modules.
  private ConsoleFeatureViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ConsoleFeatureViewModel.class)
    public abstract ViewModel binds(ConsoleFeatureViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ConsoleFeatureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
