/*
 * Registers RefundVoidViewModel with the graph's view model maps through two modules keyed by the
 * same class.
 */
package com.zenmetec.console.refundOrVoid.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RefundVoidViewModel_HiltModules {
  // The private constructor stops outside code from creating the class; it only groups the two
  // nested modules.
  private RefundVoidViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected RefundVoidViewModel, typed as ViewModel, to a map keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RefundVoidViewModel.class)
    public abstract ViewModel binds(RefundVoidViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key in a separate map of booleans, marking this view model as
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RefundVoidViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
