/*
 * Builds ChildAdapter objects for Dagger by taking one value from each of five providers and
 * handing them, in a fixed order, to the ChildAdapter constructor. The providers are stored once
 * when the factory is made. Every get call asks each provider again, so whether two adapters share
 * a subcategory or the same callbacks depends on how those providers are scoped. create is a
 * static route to the constructor. newInstance skips providers for callers that already hold the
 * values.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters;

import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel;
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChildAdapter_Factory implements Factory<ChildAdapter> {
  private final Provider<SubCategoriesItemModel> subCategoryProvider;

  private final Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onItemClickedProvider;

  /**
   * Has exactly the same type as onItemClickedProvider, so swapping the two at a call site still
   * compiles but sends item clicks to the switch handler and switch events to the click handler.
   */
  private final Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onChildSwitchedProvider;

  private final Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider;

  /**
   * Holds a boxed Boolean, which is unboxed when passed to newInstance's primitive parameter, so a
   * provider that returns null throws NullPointerException inside get.
   */
  private final Provider<Boolean> parentStatusProvider;

  public ChildAdapter_Factory(
      Provider<SubCategoriesItemModel> subCategoryProvider,
      Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onItemClickedProvider,
      Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onChildSwitchedProvider,
      Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider,
      Provider<Boolean> parentStatusProvider) {
    this.subCategoryProvider = subCategoryProvider;
    this.onItemClickedProvider = onItemClickedProvider;
    this.onChildSwitchedProvider = onChildSwitchedProvider;
    this.onDisableChildSwitchedProvider = onDisableChildSwitchedProvider;
    this.parentStatusProvider = parentStatusProvider;
  }

  @Override
  public ChildAdapter get() {
    // Providers are read left to right in constructor order, and a provider that throws stops the
    // call before any adapter is built.
    return newInstance(subCategoryProvider.get(), onItemClickedProvider.get(), onChildSwitchedProvider.get(), onDisableChildSwitchedProvider.get(), parentStatusProvider.get());
  }

  public static ChildAdapter_Factory create(
      Provider<SubCategoriesItemModel> subCategoryProvider,
      Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onItemClickedProvider,
      Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onChildSwitchedProvider,
      Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider,
      Provider<Boolean> parentStatusProvider) {
    return new ChildAdapter_Factory(subCategoryProvider, onItemClickedProvider, onChildSwitchedProvider, onDisableChildSwitchedProvider, parentStatusProvider);
  }

  /**
   * Passes its arguments to the ChildAdapter constructor unchanged and in the same order, so the
   * order of the two same-typed Function2 parameters is the only thing that tells the click
   * callback from the switch callback.
   */
  public static ChildAdapter newInstance(SubCategoriesItemModel subCategory,
      Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit> onItemClicked,
      Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit> onChildSwitched,
      Function1<? super Boolean, Unit> onDisableChildSwitched, boolean parentStatus) {
    return new ChildAdapter(subCategory, onItemClicked, onChildSwitched, onDisableChildSwitched, parentStatus);
  }
}
