/*
 * Describes the navigation actions available from the printer console screen for Jetpack
 * Navigation. Five of them carry no arguments and are returned as ActionOnlyNavDirections with a
 * fixed action id, while actionOrdersSelf carries a required TransactionType. ActionOrdersSelf
 * stores its argument in a map keyed by name and turns it into a Bundle only when the navigation
 * component asks for arguments. Equality and hashing cover both the argument and the action id, so
 * two directions built with the same transaction type compare equal.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.tabsquareprinterconsole.R;
import com.zenmetec.tabsquareprinterconsole.util.TransactionType;

import java.io.Serializable;
import java.util.HashMap;

public class PrinterConsoleFragmentDirections {
  private PrinterConsoleFragmentDirections() {
  }

  public static NavDirections actionOrdersToSettings() {
    return new ActionOnlyNavDirections(R.id.action_orders_to_settings);
  }

  public static ActionOrdersSelf actionOrdersSelf(TransactionType transactionType) {
    return new ActionOrdersSelf(transactionType);
  }

  public static NavDirections actionOrdersToMerchantKey() {
    return new ActionOnlyNavDirections(R.id.action_orders_to_merchantKey);
  }

  public static NavDirections actionOrdersToPastOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_orders_to_pastOrdersFragment);
  }

  public static NavDirections actionOrdersToFutureOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_orders_to_futureOrdersFragment);
  }

  public static NavDirections actionOrderToMerchantReportFragment() {
    return new ActionOnlyNavDirections(R.id.action_order_to_merchantReportFragment);
  }

  public static class ActionOrdersSelf implements NavDirections {
    /**
     * Raw map keyed by argument name; "transactionType" is present from construction on, because
     * both the constructor and the setter reject null before writing.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrdersSelf(TransactionType transactionType) {
      if (transactionType == null) {
        throw new IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionType", transactionType);
    }

    /**
     * Returns this so calls can be chained; a null argument throws IllegalArgumentException and
     * leaves the stored value unchanged.
     */
    public ActionOrdersSelf setTransactionType(TransactionType transactionType) {
      if (transactionType == null) {
        throw new IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionType", transactionType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionType")) {
        TransactionType transactionType = (TransactionType) arguments.get("transactionType");
        // Picks the Bundle encoding by checking TransactionType's class rather than the value: a
        // Parcelable type uses putParcelable, otherwise a Serializable type uses putSerializable.
        // A null value would take the Parcelable branch, but both writers reject null, so none is
        // stored.
        if (Parcelable.class.isAssignableFrom(TransactionType.class) || transactionType == null) {
          __result.putParcelable("transactionType", Parcelable.class.cast(transactionType));
        } else if (Serializable.class.isAssignableFrom(TransactionType.class)) {
          __result.putSerializable("transactionType", Serializable.class.cast(transactionType));
        } else {
          // Reached only if TransactionType is neither Parcelable nor Serializable; Java enums are
          // always Serializable, so an enum type never gets here.
          throw new UnsupportedOperationException(TransactionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    public TransactionType getTransactionType() {
      return (TransactionType) arguments.get("transactionType");
    }

    @Override
    public int getActionId() {
      return R.id.action_orders_self;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      ActionOrdersSelf that = (ActionOrdersSelf) object;
      // Compares whether the argument is present, then its value, then the action id; since the id
      // is a constant of this class, in practice only the transaction type decides.
      if (arguments.containsKey("transactionType") != that.arguments.containsKey("transactionType")) {
        return false;
      }
      if (getTransactionType() != null ? !getTransactionType().equals(that.getTransactionType()) : that.getTransactionType() != null) {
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
      // Uses the 31-multiplier pattern over the same two fields as equals: with type hash h and
      // action id a the result is 31*(31*1+h)+a, that is 961+31h+a, and a null type counts as h=0.
      result = 31 * result + (getTransactionType() != null ? getTransactionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrdersSelf(actionId=" + getActionId() + "){"
          + "transactionType=" + getTransactionType()
          + "}";
    }
  }
}
