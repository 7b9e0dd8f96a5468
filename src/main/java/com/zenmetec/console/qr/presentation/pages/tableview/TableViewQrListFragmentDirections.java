/*
 * Provides navigation directions from the table-view QR list screen. Five actions carry no
 * arguments and are wrapped in ActionOnlyNavDirections. The action that opens the QR list view
 * uses TableActionOpenQrListView, which keeps an optional isFromTableView flag in a map and turns
 * it into a Bundle on demand.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.qr.presentation.R;

import java.util.HashMap;

public class TableViewQrListFragmentDirections {
  private TableViewQrListFragmentDirections() {
  }

  public static NavDirections tableActionOpenQrListViewAndClose() {
    return new ActionOnlyNavDirections(R.id.table_actionOpenQrListViewAndClose);
  }

  public static NavDirections tableActionOpenCreateQrPage() {
    return new ActionOnlyNavDirections(R.id.table_actionOpenCreateQrPage);
  }

  public static TableActionOpenQrListView tableActionOpenQrListView() {
    return new TableActionOpenQrListView();
  }

  public static NavDirections tableActionOpenHistoryQrPage() {
    return new ActionOnlyNavDirections(R.id.table_actionOpenHistoryQrPage);
  }

  public static NavDirections tableActionOpenNewQrPage() {
    return new ActionOnlyNavDirections(R.id.table_actionOpenNewQrPage);
  }

  public static NavDirections tableActionOpenHistoryQrList() {
    return new ActionOnlyNavDirections(R.id.table_actionOpenHistoryQrList);
  }

  public static class TableActionOpenQrListView implements NavDirections {
    /**
     * Holds only the arguments set explicitly; an absent key means the caller relies on the
     * default.
     */
    private final HashMap arguments = new HashMap();

    private TableActionOpenQrListView() {
    }

    public TableActionOpenQrListView setIsFromTableView(boolean isFromTableView) {
      this.arguments.put("isFromTableView", isFromTableView);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the flag was never set, the bundle still carries isFromTableView with a default of
      // true, so the destination always receives the key.
      if (arguments.containsKey("isFromTableView")) {
        boolean isFromTableView = (boolean) arguments.get("isFromTableView");
        __result.putBoolean("isFromTableView", isFromTableView);
      } else {
        __result.putBoolean("isFromTableView", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.table_actionOpenQrListView;
    }

    public boolean getIsFromTableView() {
      // Reads only the stored entry and does not apply the true default, so it expects
      // setIsFromTableView to have been called; equals and hashCode depend on it too.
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
      // Compares whether each side set the flag before comparing values, so an unset flag and an
      // explicit true are unequal even though both produce the same bundle.
      if (arguments.containsKey("isFromTableView") != that.arguments.containsKey("isFromTableView")) {
        return false;
      }
      if (getIsFromTableView() != that.getIsFromTableView()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with the flag true, result becomes 31*1+1 = 32, then 31*32 + actionId = 992 +
      // actionId.
      result = 31 * result + (getIsFromTableView() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "TableActionOpenQrListView(actionId=" + getActionId() + "){"
          + "isFromTableView=" + getIsFromTableView()
          + "}";
    }
  }
}
