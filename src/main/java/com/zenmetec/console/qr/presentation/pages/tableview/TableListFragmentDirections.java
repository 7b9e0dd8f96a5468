/*
 * Supplies the navigation actions available from the table list screen. Four of the actions take
 * no arguments and are plain ActionOnlyNavDirections over fixed R ids. tableActionOpenQrListView
 * instead returns a builder that keeps an optional isFromTableView flag in a map and turns it into
 * a Bundle when getArguments is read.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.qr.presentation.R;

import java.util.HashMap;

public class TableListFragmentDirections {
  private TableListFragmentDirections() {
  }

  public static NavDirections tableActionOpenQrListViewAndClose() {
    return new ActionOnlyNavDirections(R.id.table_actionOpenQrListViewAndClose);
  }

  public static NavDirections tableActionOpenCreateQrPage() {
    return new ActionOnlyNavDirections(R.id.table_actionOpenCreateQrPage);
  }

  /**
   * Returns a fresh builder with no flag set; getArguments then reports true by default.
   */
  public static TableActionOpenQrListView tableActionOpenQrListView() {
    return new TableActionOpenQrListView();
  }

  public static NavDirections tableActionOpenNewQrPage() {
    return new ActionOnlyNavDirections(R.id.table_actionOpenNewQrPage);
  }

  public static NavDirections tableActionOpenHistoryQrList() {
    return new ActionOnlyNavDirections(R.id.table_actionOpenHistoryQrList);
  }

  public static class TableActionOpenQrListView implements NavDirections {
    /**
     * Holds only the arguments that were set explicitly. A missing key is what lets getArguments
     * fall back to its default.
     */
    private final HashMap arguments = new HashMap();

    private TableActionOpenQrListView() {
    }

    @SuppressWarnings("unchecked")
    public TableActionOpenQrListView setIsFromTableView(boolean isFromTableView) {
      this.arguments.put("isFromTableView", isFromTableView);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later setter calls show up in later bundles.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromTableView")) {
        boolean isFromTableView = (boolean) arguments.get("isFromTableView");
        __result.putBoolean("isFromTableView", isFromTableView);
      } else {
        // This default applies when the setter was never called: a bare
        // tableActionOpenQrListView() yields isFromTableView=true.
        __result.putBoolean("isFromTableView", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.table_actionOpenQrListView;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromTableView() {
      return (boolean) arguments.get("isFromTableView");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      TableActionOpenQrListView that = (TableActionOpenQrListView) object;
      // Two directions differ when only one of them has the flag set explicitly, even if both
      // would produce the same bundle value. For example, one set to true and one left unset
      // compare unequal.
      if (arguments.containsKey("isFromTableView") != that.arguments.containsKey("isFromTableView")) {
        return false;
      }
      if (getIsFromTableView() != that.getIsFromTableView()) {
        return false;
      }
      // The action id is the same constant for every instance, so this check never fails between
      // two TableActionOpenQrListView objects.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the flag and the action id with the usual multiplier of 31. For example, a flag
      // of true gives 31*1+1 = 32, and the result is then 31*32 + actionId.
      result = 31 * result + (getIsFromTableView() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For example, with the flag set to false this reads
      // TableActionOpenQrListView(actionId=<id>){isFromTableView=false}.
      return "TableActionOpenQrListView(actionId=" + getActionId() + "){"
          + "isFromTableView=" + getIsFromTableView()
          + "}";
    }
  }
}
