/*
 * Binds the fragment_menu_search layout, whose ConstraintLayout root contains an app bar, a nested
 * scroll view, a list RecyclerView, search-state and disabled-subcategory panels with their labels
 * and close icon, and an included toolbar. inflate produces the view tree and hands it to bind.
 * bind resolves each of the eleven ids in a fixed order and builds the binding only when every one
 * is present. The toolbar is exposed as its own SearchToolbarBinding rather than as a plain view,
 * so its inner views are reached through viewSearch.
 */
package com.zenmetec.console.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmetec.console.menu.presentation.R;

public final class FragmentMenuSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseSubcategoryDisable;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout layoutSearchState;

  @NonNull
  public final LinearLayout layoutSubcategoryDisable;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvListMenu;

  @NonNull
  public final TextView tvLabelSearch;

  @NonNull
  public final TextView tvLabelSubcategoryDisable;

  @NonNull
  public final TextView tvSearchDesc;

  /**
   * Unlike the other fields, this holds a nested binding created from the view found under
   * view_search, so the toolbar's child views stay typed as well.
   */
  @NonNull
  public final SearchToolbarBinding viewSearch;

  private FragmentMenuSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseSubcategoryDisable, @NonNull ImageView ivSearch,
      @NonNull AppBarLayout layoutAppBar, @NonNull LinearLayout layoutSearchState,
      @NonNull LinearLayout layoutSubcategoryDisable, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvListMenu, @NonNull TextView tvLabelSearch,
      @NonNull TextView tvLabelSubcategoryDisable, @NonNull TextView tvSearchDesc,
      @NonNull SearchToolbarBinding viewSearch) {
    this.rootView = rootView;
    this.ivCloseSubcategoryDisable = ivCloseSubcategoryDisable;
    this.ivSearch = ivSearch;
    this.layoutAppBar = layoutAppBar;
    this.layoutSearchState = layoutSearchState;
    this.layoutSubcategoryDisable = layoutSubcategoryDisable;
    this.nestedScrollView = nestedScrollView;
    this.rvListMenu = rvListMenu;
    this.tvLabelSearch = tvLabelSearch;
    this.tvLabelSubcategoryDisable = tvLabelSubcategoryDisable;
    this.tvSearchDesc = tvSearchDesc;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving it to the caller to place
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the error after the block names the first absent
    // view in this order; for example, a layout lacking both rv_list_menu and view_search reports
    // rv_list_menu.
    missingId: {
      id = R.id.iv_close_subcategory_disable;
      ImageView ivCloseSubcategoryDisable = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSubcategoryDisable == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.layout_search_state;
      LinearLayout layoutSearchState = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchState == null) {
        break missingId;
      }

      id = R.id.layout_subcategory_disable;
      LinearLayout layoutSubcategoryDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubcategoryDisable == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_list_menu;
      RecyclerView rvListMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvListMenu == null) {
        break missingId;
      }

      id = R.id.tv_label_search;
      TextView tvLabelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSearch == null) {
        break missingId;
      }

      id = R.id.tv_label_subcategory_disable;
      TextView tvLabelSubcategoryDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSubcategoryDisable == null) {
        break missingId;
      }

      id = R.id.tv_search_desc;
      TextView tvSearchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDesc == null) {
        break missingId;
      }

      id = R.id.view_search;
      // Looked up as a plain View; its children are resolved in the SearchToolbarBinding.bind call
      // that follows, not here.
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }
      // The nested bind runs before the outer binding is built, so any exception it raises comes
      // out of this method and no FragmentMenuSearchBinding is returned.
      SearchToolbarBinding binding_viewSearch = SearchToolbarBinding.bind(viewSearch);

      return new FragmentMenuSearchBinding((ConstraintLayout) rootView, ivCloseSubcategoryDisable,
          ivSearch, layoutAppBar, layoutSearchState, layoutSubcategoryDisable, nestedScrollView,
          rvListMenu, tvLabelSearch, tvLabelSubcategoryDisable, tvSearchDesc, binding_viewSearch);
    }
    // Turns the numeric id into its package:type/entry resource name so the message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
