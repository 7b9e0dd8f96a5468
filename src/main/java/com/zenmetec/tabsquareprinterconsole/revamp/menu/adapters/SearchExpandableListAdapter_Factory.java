/*
 * Supplies SearchExpandableListAdapter objects for Dagger by combining an Android Context, a list
 * of ExpandableModel entries and a SearchClickListener from three stored providers. get reads all
 * three on each call and passes them to newInstance, which calls the adapter constructor. create
 * builds the factory from the same providers.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters;

import android.content.Context;

import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.ExpandableModel;
import com.zenmetec.tabsquareprinterconsole.revamp.menu.interfaces.SearchClickListener;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SearchExpandableListAdapter_Factory implements Factory<SearchExpandableListAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * The list object the provider returns is passed on as is, so what the adapter shows depends on
   * that provider. An empty list still builds an adapter.
   */
  private final Provider<List<ExpandableModel>> subCategoryItemListProvider;

  private final Provider<SearchClickListener> listenerProvider;

  public SearchExpandableListAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<ExpandableModel>> subCategoryItemListProvider,
      Provider<SearchClickListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.subCategoryItemListProvider = subCategoryItemListProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SearchExpandableListAdapter get() {
    // Reads the context, list and listener in that order, which is also the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), subCategoryItemListProvider.get(), listenerProvider.get());
  }

  public static SearchExpandableListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<ExpandableModel>> subCategoryItemListProvider,
      Provider<SearchClickListener> listenerProvider) {
    return new SearchExpandableListAdapter_Factory(contextProvider, subCategoryItemListProvider, listenerProvider);
  }

  public static SearchExpandableListAdapter newInstance(Context context,
      List<ExpandableModel> subCategoryItemList, SearchClickListener listener) {
    return new SearchExpandableListAdapter(context, subCategoryItemList, listener);
  }
}
