/*
 * Supplies SearchParentAdapter objects to Dagger from three callback providers: one taking a
 * sub-category, one taking a sub-category and a dish, and one taking a Boolean. The constructor
 * and create only store the providers, and no provider is read until get() is called.
 */
package com.zenmetec.console.menu.presentation.adapter;

import com.zenmetec.console.menu.domain.model.search.SearchDish;
import com.zenmetec.console.menu.domain.model.search.SearchSubCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchParentAdapter_Factory implements Factory<SearchParentAdapter> {
  private final Provider<Function1<? super SearchSubCategory, Unit>> onItemSwitchedProvider;

  private final Provider<Function2<? super SearchSubCategory, ? super SearchDish, Unit>> onChildSwitchedProvider;

  private final Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider;

  public SearchParentAdapter_Factory(
      Provider<Function1<? super SearchSubCategory, Unit>> onItemSwitchedProvider,
      Provider<Function2<? super SearchSubCategory, ? super SearchDish, Unit>> onChildSwitchedProvider,
      Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider) {
    this.onItemSwitchedProvider = onItemSwitchedProvider;
    this.onChildSwitchedProvider = onChildSwitchedProvider;
    this.onDisableChildSwitchedProvider = onDisableChildSwitchedProvider;
  }

  @Override
  public SearchParentAdapter get() {
    // Each call reads all three providers once, in the order of the adapter constructor's
    // parameters, and builds a new adapter, so a caller that needs one shared adapter has to keep
    // the first result.
    return newInstance(onItemSwitchedProvider.get(), onChildSwitchedProvider.get(), onDisableChildSwitchedProvider.get());
  }

  public static SearchParentAdapter_Factory create(
      Provider<Function1<? super SearchSubCategory, Unit>> onItemSwitchedProvider,
      Provider<Function2<? super SearchSubCategory, ? super SearchDish, Unit>> onChildSwitchedProvider,
      Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider) {
    return new SearchParentAdapter_Factory(onItemSwitchedProvider, onChildSwitchedProvider, onDisableChildSwitchedProvider);
  }

  /**
   * Skips the providers entirely, so code that already holds the three callbacks can build an
   * adapter without going through Dagger.
   */
  public static SearchParentAdapter newInstance(
      Function1<? super SearchSubCategory, Unit> onItemSwitched,
      Function2<? super SearchSubCategory, ? super SearchDish, Unit> onChildSwitched,
      Function1<? super Boolean, Unit> onDisableChildSwitched) {
    return new SearchParentAdapter(onItemSwitched, onChildSwitched, onDisableChildSwitched);
  }
}
