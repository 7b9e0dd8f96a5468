/*
 * Gives typed access to the menu screen: an app bar, a tab strip, a ViewPager2 and an included
 * toolbar, which is wrapped in its own MenuToolbarOldBinding. Both inflate overloads inflate the
 * layout and pass its root to bind. bind requires all four children and throws, naming the first
 * missing ID, when one is absent.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenmetec.tabsquareprinterconsole.R;

public final class MenuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final TabLayout tabsMenu;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A nested binding, built in bind by calling MenuToolbarOldBinding.bind on the child found under
   * view_toolbar_menu_old.
   */
  @NonNull
  public final MenuToolbarOldBinding viewToolbarMenuOld;

  /**
   * Private, so instances come only from bind after its checks.
   */
  private MenuFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout layoutAppBar,
      @NonNull TabLayout tabsMenu, @NonNull ViewPager2 viewPager,
      @NonNull MenuToolbarOldBinding viewToolbarMenuOld) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.tabsMenu = tabsMenu;
    this.viewPager = viewPager;
    this.viewToolbarMenuOld = viewToolbarMenuOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params, and the view is added to it
    // by the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, and each stores its ID in id before searching. On the first null, the
    // break leaves that ID for the message after the block. For example, if tabs_menu is missing,
    // view_pager is never searched.
    missingId: {
      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.tabs_menu;
      TabLayout tabsMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabsMenu == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_toolbar_menu_old;
      View viewToolbarMenuOld = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarMenuOld == null) {
        break missingId;
      }
      // Runs only after the three plain views were found. The nested bind applies its own checks
      // to the toolbar's children and may throw.
      MenuToolbarOldBinding binding_viewToolbarMenuOld = MenuToolbarOldBinding.bind(viewToolbarMenuOld);

      // The cast assumes the layout root is a LinearLayout.
      return new MenuFragmentBinding((LinearLayout) rootView, layoutAppBar, tabsMenu, viewPager,
          binding_viewToolbarMenuOld);
    }
    // Reached only through a break. getResourceName turns id into its full resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
