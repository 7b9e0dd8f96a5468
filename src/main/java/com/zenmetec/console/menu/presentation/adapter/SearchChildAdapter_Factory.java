/*
 * Builds SearchChildAdapter instances for Dagger from four providers: a sub-category, a callback
 * taking a sub-category and a dish, a callback taking a Boolean, and a Boolean status. The
 * constructor and create only store the providers. Each get() call then pulls one value from every
 * provider and passes them to newInstance, which calls the adapter constructor directly.
 */
package com.zenmetec.console.menu.presentation.adapter;

import com.zenmetec.console.menu.domain.model.search.SearchDish;
import com.zenmetec.console.menu.domain.model.search.SearchSubCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchChildAdapter_Factory implements Factory<SearchChildAdapter> {
  private final Provider<SearchSubCategory> subCategoryProvider;

  private final Provider<Function2<? super SearchSubCategory, ? super SearchDish, Unit>> onChildSwitchedProvider;

  private final Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider;

  /**
   * Holds a boxed Boolean, but get() passes it to newInstance as a primitive, so a provider that
   * returns null makes get() throw NullPointerException during unboxing.
   */
  private final Provider<Boolean> parentStatusProvider;

  public SearchChildAdapter_Factory(Provider<SearchSubCategory> subCategoryProvider,
      Provider<Function2<? super SearchSubCategory, ? super SearchDish, Unit>> onChildSwitchedProvider,
      Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider,
      Provider<Boolean> parentStatusProvider) {
    this.subCategoryProvider = subCategoryProvider;
    this.onChildSwitchedProvider = onChildSwitchedProvider;
    this.onDisableChildSwitchedProvider = onDisableChildSwitchedProvider;
    this.parentStatusProvider = parentStatusProvider;
  }

  @Override
  public SearchChildAdapter get() {
    // Providers are read in constructor-argument order and a new adapter is built on every call;
    // nothing is cached, so two get() calls return two distinct adapters.
    return newInstance(subCategoryProvider.get(), onChildSwitchedProvider.get(), onDisableChildSwitchedProvider.get(), parentStatusProvider.get());
  }

  public static SearchChildAdapter_Factory create(
      Provider<SearchSubCategory> subCategoryProvider,
      Provider<Function2<? super SearchSubCategory, ? super SearchDish, Unit>> onChildSwitchedProvider,
      Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider,
      Provider<Boolean> parentStatusProvider) {
    return new SearchChildAdapter_Factory(subCategoryProvider, onChildSwitchedProvider, onDisableChildSwitchedProvider, parentStatusProvider);
  }

  public static SearchChildAdapter newInstance(SearchSubCategory subCategory,
      Function2<? super SearchSubCategory, ? super SearchDish, Unit> onChildSwitched,
      Function1<? super Boolean, Unit> onDisableChildSwitched, boolean parentStatus) {
    return new SearchChildAdapter(subCategory, onChildSwitched, onDisableChildSwitched, parentStatus);
  }
}
