/*
 * Builds the navigation action identified by
 * R.id.action_receiptSettingFragment_restart_mainactivity, which carries one RestartSettingSource
 * argument. Callers get an action object from the static factory and may replace the argument
 * through the setter. The navigation library then reads getActionId and getArguments. The argument
 * is kept in a private map from construction onward, and getArguments turns it into a Bundle,
 * choosing Parcelable or Serializable storage at run time.
 */
package com.zenmetec.console.setting.presentation.pages.receipt;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenmetec.console.setting.presentation.R;
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource;

import java.io.Serializable;
import java.util.HashMap;

public class ReceiptSettingFragmentDirections {
  private ReceiptSettingFragmentDirections() {
  }

  /**
   * Entry point for callers. A null source is rejected by the constructor with
   * IllegalArgumentException, so no action object is created.
   */
  public static ActionReceiptSettingFragmentRestartMainactivity actionReceiptSettingFragmentRestartMainactivity(
      RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
    return new ActionReceiptSettingFragmentRestartMainactivity(EXTRA_RESTART_SETTING_SOURCE);
  }

  public static class ActionReceiptSettingFragmentRestartMainactivity implements NavDirections {
    /**
     * Raw map from argument name to value. Only the constructor and the setter write to it, always
     * with the same key and after rejecting null, so the key is present and non-null for the
     * object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionReceiptSettingFragmentRestartMainactivity(
        RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
      if (EXTRA_RESTART_SETTING_SOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_RESTART_SETTING_SOURCE", EXTRA_RESTART_SETTING_SOURCE);
    }

    /**
     * Returns this so calls can be chained. The null check runs before the put, so a rejected null
     * leaves the stored value unchanged.
     */
    public ActionReceiptSettingFragmentRestartMainactivity setEXTRARESTARTSETTINGSOURCE(
        RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
      if (EXTRA_RESTART_SETTING_SOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_RESTART_SETTING_SOURCE", EXTRA_RESTART_SETTING_SOURCE);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
        RestartSettingSource EXTRA_RESTART_SETTING_SOURCE = (RestartSettingSource) arguments.get("EXTRA_RESTART_SETTING_SOURCE");
        // The storage kind is picked from the declared class, not from the runtime object. If
        // RestartSettingSource implements Parcelable, putParcelable is used; otherwise
        // Serializable is tried. The null branch is never reached, because the map never holds
        // null for this key.
        if (Parcelable.class.isAssignableFrom(RestartSettingSource.class) || EXTRA_RESTART_SETTING_SOURCE == null) {
          __result.putParcelable("EXTRA_RESTART_SETTING_SOURCE", Parcelable.class.cast(EXTRA_RESTART_SETTING_SOURCE));
        } else if (Serializable.class.isAssignableFrom(RestartSettingSource.class)) {
          __result.putSerializable("EXTRA_RESTART_SETTING_SOURCE", Serializable.class.cast(EXTRA_RESTART_SETTING_SOURCE));
        } else {
          // Reached only when the class is neither Parcelable nor Serializable. A Java enum passes
          // the Serializable check, because every enum is Serializable.
          throw new UnsupportedOperationException(RestartSettingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_receiptSettingFragment_restart_mainactivity;
    }

    @SuppressWarnings("unchecked")
    public RestartSettingSource getEXTRARESTARTSETTINGSOURCE() {
      return (RestartSettingSource) arguments.get("EXTRA_RESTART_SETTING_SOURCE");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReceiptSettingFragmentRestartMainactivity that = (ActionReceiptSettingFragmentRestartMainactivity) object;
      if (arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE") != that.arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
        return false;
      }
      if (getEXTRARESTARTSETTINGSOURCE() != null ? !getEXTRARESTARTSETTINGSOURCE().equals(that.getEXTRARESTARTSETTINGSOURCE()) : that.getEXTRARESTARTSETTINGSOURCE() != null) {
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
      // With a source hash h and action id a, the result is 31 * (31 + h) + a. For example, h = 2
      // and a = 10 gives 1033; int overflow wraps silently.
      result = 31 * result + (getEXTRARESTARTSETTINGSOURCE() != null ? getEXTRARESTARTSETTINGSOURCE().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReceiptSettingFragmentRestartMainactivity(actionId=" + getActionId() + "){"
          + "EXTRARESTARTSETTINGSOURCE=" + getEXTRARESTARTSETTINGSOURCE()
          + "}";
    }
  }
}
