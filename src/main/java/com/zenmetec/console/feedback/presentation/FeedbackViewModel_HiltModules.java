/*
 * Registers FeedbackViewModel with Hilt's ViewModel multibindings: BindsModule adds it to a
 * ViewModel map under a lazy class key, and KeyModule adds a true entry under that same key.
 */
package com.zenmetec.console.feedback.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(FeedbackViewModel.class)
    @IntoMap
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(FeedbackViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
