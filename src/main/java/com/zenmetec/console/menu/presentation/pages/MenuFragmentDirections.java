/*
 * Supplies the navigation direction out of the menu page. It carries only the action id and no
 * arguments, so there is no bundle to fill before navigating.
 */
package com.zenmetec.console.menu.presentation.pages;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.menu.presentation.R;

public class MenuFragmentDirections {
  private MenuFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToMenusSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_menusSearchFragment);
  }
}
