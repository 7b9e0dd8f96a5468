/*
 * Gives a static, instance-less way to build the navigation action that leads to the menu search
 * screen, with no arguments attached.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.tabsquareprinterconsole.R;

public class MenuFragmentDirections {
  private MenuFragmentDirections() {
  }

  public static NavDirections actionToMenusSearchFragment() {
    // Carries only the action id, so the destination gets no arguments from this route.
    return new ActionOnlyNavDirections(R.id.action_to_menusSearchFragment);
  }
}
