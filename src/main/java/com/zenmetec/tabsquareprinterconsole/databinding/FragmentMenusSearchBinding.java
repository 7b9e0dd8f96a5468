/*
 * Binds the fragment_menus_search layout: a ConstraintLayout root with an app bar, a nested scroll
 * view, a RecyclerView, image and text views, and an included toolbar layout. bind first resolves
 * ten view ids in field order. It then finds the view_search_old view and wraps it in a
 * SearchToolbarOldBinding, so the nested binding is created only after every other view has been
 * found. Callers get an instance from an inflate overload or by calling bind on a tree they
 * inflated themselves.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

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
import com.zenmetec.tabsquareprinterconsole.R;

public final class FragmentMenusSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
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
   * Holds a nested binding rather than a View, so code reaches the included layout's views through
   * this object instead of searching for them again.
   */
  @NonNull
  public final SearchToolbarOldBinding viewSearchOld;

  private FragmentMenusSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseSubcategoryDisable, @NonNull ImageView ivSearch,
      @NonNull AppBarLayout layoutAppBar, @NonNull LinearLayout layoutSearchState,
      @NonNull LinearLayout layoutSubcategoryDisable, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvListMenu, @NonNull TextView tvLabelSearch,
      @NonNull TextView tvLabelSubcategoryDisable, @NonNull TextView tvSearchDesc,
      @NonNull SearchToolbarOldBinding viewSearchOld) {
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
    this.viewSearchOld = viewSearchOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes go unresolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind to cast.
    View root = inflater.inflate(R.layout.fragment_menus_search, parent, false);
    // parent must be non-null here, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenusSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each of the eleven lookups, so a break leaves it at the view that
    // was not found.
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
      // AppBarLayout is a Material component; a view with this id but of another class throws
      // ClassCastException at this assignment.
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

      id = R.id.view_search_old;
      // Found as a plain View and then handed to SearchToolbarOldBinding.bind, which builds the
      // nested binding from it. A null here still breaks with view_search_old as the missing id.
      View viewSearchOld = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchOld == null) {
        break missingId;
      }
      // Runs only after all eleven lookups have succeeded, so the nested binding is never created
      // for a root that would fail above.
      SearchToolbarOldBinding binding_viewSearchOld = SearchToolbarOldBinding.bind(viewSearchOld);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMenusSearchBinding((ConstraintLayout) rootView, ivCloseSubcategoryDisable,
          ivSearch, layoutAppBar, layoutSearchState, layoutSubcategoryDisable, nestedScrollView,
          rvListMenu, tvLabelSearch, tvLabelSubcategoryDisable, tvSearchDesc,
          binding_viewSearchOld);
    }
    // For example, if tv_label_search is the first absent id, the message ends with its resource
    // name, of the form package:id/tv_label_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per failure, even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
