/*
 * Builds ParentAdapter objects for Dagger from five callback providers, which are stored when the
 * factory is made and each read again on every get call. The callbacks come in two shapes. One
 * shape takes only a subcategory, for actions on a parent row. The other takes a subcategory and a
 * dish, for actions on a child row. A fifth callback takes a Boolean. newInstance does the actual
 * construction and is also usable directly with values already in hand.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters;

import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel;
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParentAdapter_Factory implements Factory<ParentAdapter> {
  /**
   * Has the same type as onItemSwitchedProvider, so only argument position separates the click
   * callback for a parent row from its switch callback.
   */
  private final Provider<Function1<? super SubCategoriesItemModel, Unit>> onItemClickedProvider;

  /**
   * Has the same type as onChildSwitchedProvider, and the compiler cannot catch a swap between the
   * two, so any reordering must be matched in the ParentAdapter constructor.
   */
  private final Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onChildClickedProvider;

  private final Provider<Function1<? super SubCategoriesItemModel, Unit>> onItemSwitchedProvider;

  private final Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onChildSwitchedProvider;

  /**
   * Unlike the other four, this callback takes a Boolean instead of a model, so it cannot be mixed
   * up with them by type.
   */
  private final Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider;

  public ParentAdapter_Factory(
      Provider<Function1<? super SubCategoriesItemModel, Unit>> onItemClickedProvider,
      Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onChildClickedProvider,
      Provider<Function1<? super SubCategoriesItemModel, Unit>> onItemSwitchedProvider,
      Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onChildSwitchedProvider,
      Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider) {
    this.onItemClickedProvider = onItemClickedProvider;
    this.onChildClickedProvider = onChildClickedProvider;
    this.onItemSwitchedProvider = onItemSwitchedProvider;
    this.onChildSwitchedProvider = onChildSwitchedProvider;
    this.onDisableChildSwitchedProvider = onDisableChildSwitchedProvider;
  }

  @Override
  public ParentAdapter get() {
    // Each get call asks every provider afresh, so unscoped providers give each new ParentAdapter
    // its own callback objects. An exception from any provider leaves no adapter built.
    return newInstance(onItemClickedProvider.get(), onChildClickedProvider.get(), onItemSwitchedProvider.get(), onChildSwitchedProvider.get(), onDisableChildSwitchedProvider.get());
  }

  public static ParentAdapter_Factory create(
      Provider<Function1<? super SubCategoriesItemModel, Unit>> onItemClickedProvider,
      Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onChildClickedProvider,
      Provider<Function1<? super SubCategoriesItemModel, Unit>> onItemSwitchedProvider,
      Provider<Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit>> onChildSwitchedProvider,
      Provider<Function1<? super Boolean, Unit>> onDisableChildSwitchedProvider) {
    return new ParentAdapter_Factory(onItemClickedProvider, onChildClickedProvider, onItemSwitchedProvider, onChildSwitchedProvider, onDisableChildSwitchedProvider);
  }

  /**
   * Passes the five callbacks straight through in declaration order, so this order must match the
   * ParentAdapter constructor exactly.
   */
  public static ParentAdapter newInstance(
      Function1<? super SubCategoriesItemModel, Unit> onItemClicked,
      Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit> onChildClicked,
      Function1<? super SubCategoriesItemModel, Unit> onItemSwitched,
      Function2<? super SubCategoriesItemModel, ? super DishItemModel, Unit> onChildSwitched,
      Function1<? super Boolean, Unit> onDisableChildSwitched) {
    return new ParentAdapter(onItemClicked, onChildClicked, onItemSwitched, onChildSwitched, onDisableChildSwitched);
  }
}
