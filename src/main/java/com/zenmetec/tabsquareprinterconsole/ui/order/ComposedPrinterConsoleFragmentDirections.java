/*
 * Builds the navigation action that takes the composed orders screen to the web order screen with
 * a required link. The static factory creates the action, whose link sits in a private map.
 * getArguments copies the link into a Bundle under the "qsrLink" key, and getActionId names the
 * navigation action, so the pair is what a NavController needs to navigate.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmetec.console.order.R;

import java.util.HashMap;

/**
 * Navigation actions from the composed orders screen: the web ordering page, with its link.
 */
public class ComposedPrinterConsoleFragmentDirections {
  private ComposedPrinterConsoleFragmentDirections() {
  }

  @NonNull
  public static ActionOrderToWebOrderFragment actionOrderToWebOrderFragment(@NonNull String qsrLink) {
    return new ActionOrderToWebOrderFragment(qsrLink);
  }

  public static class ActionOrderToWebOrderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderToWebOrderFragment(@NonNull String qsrLink) {
      // Java callers can ignore @NonNull, so null is rejected here with IllegalArgumentException
      // rather than stored.
      if (qsrLink == null) {
        throw new IllegalArgumentException("Argument \"qsrLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qsrLink", qsrLink);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderToWebOrderFragment setQsrLink(@NonNull String qsrLink) {
      if (qsrLink == null) {
        throw new IllegalArgumentException("Argument \"qsrLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qsrLink", qsrLink);
      // Returns this, so calls can be chained after actionOrderToWebOrderFragment.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key and nothing removes it, so the Bundle always carries
      // the link.
      if (arguments.containsKey("qsrLink")) {
        String qsrLink = (String) arguments.get("qsrLink");
        __result.putString("qsrLink", qsrLink);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_order_to_webOrderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQsrLink() {
      return (String) arguments.get("qsrLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      ActionOrderToWebOrderFragment that = (ActionOrderToWebOrderFragment) object;
      if (arguments.containsKey("qsrLink") != that.arguments.containsKey("qsrLink")) {
        return false;
      }
      // Links are compared by value, with null handled on both sides, and then action ids are
      // compared, so two actions built from equal links are equal.
      if (getQsrLink() != null ? !getQsrLink().equals(that.getQsrLink()) : that.getQsrLink() != null) {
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
      // Example: with link hash h and action id a, the result is 31 * (31 + h) + a.
      result = 31 * result + (getQsrLink() != null ? getQsrLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderToWebOrderFragment(actionId=" + getActionId() + "){"
          + "qsrLink=" + getQsrLink()
          + "}";
    }
  }
}
