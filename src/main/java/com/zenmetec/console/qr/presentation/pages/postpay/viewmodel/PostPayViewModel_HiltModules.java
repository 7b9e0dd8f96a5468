/*
 * Registers PostPayViewModel in two Dagger multibinding maps under the same lazy class key.
 * BindsModule maps the key to the view model as a ViewModel. KeyModule maps the key to the
 * constant true in a Boolean map. Neither module can be instantiated, because both constructors
 * are private.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PostPayViewModel_HiltModules {
  private PostPayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PostPayViewModel.class)
    public abstract ViewModel binds(PostPayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostPayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
