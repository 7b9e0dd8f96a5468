/*
 * Describes one navigation action as a NavDirections value that carries a required
 * RestartSettingSource argument. The static factory builds an
 * ActionSettingsFragmentRestartMainactivity, which keeps the argument in a map under the key
 * EXTRA_RESTART_SETTING_SOURCE. getArguments converts that map into a Bundle, and getActionId
 * supplies R.id.action_settingsFragment_restart_mainactivity. The constructor and the setter both
 * reject null, so the map holds a non-null value from construction on.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenmetec.console.setting.presentation.R;
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource;

import java.io.Serializable;
import java.util.HashMap;

public class ConsoleFeaturesFragmentDirections {
  private ConsoleFeaturesFragmentDirections() {
  }

  /**
   * The only way to create the action from outside, since its constructor is private.
   */
  public static ActionSettingsFragmentRestartMainactivity actionSettingsFragmentRestartMainactivity(
      RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
    return new ActionSettingsFragmentRestartMainactivity(EXTRA_RESTART_SETTING_SOURCE);
  }

  public static class ActionSettingsFragmentRestartMainactivity implements NavDirections {
    /**
     * Raw map from argument name to value. Presence of the key, not the value, is what
     * getArguments and equals test.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingsFragmentRestartMainactivity(
        RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
      // The argument is required, so null fails here with IllegalArgumentException rather than
      // later when the Bundle is built.
      if (EXTRA_RESTART_SETTING_SOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_RESTART_SETTING_SOURCE", EXTRA_RESTART_SETTING_SOURCE);
    }

    @SuppressWarnings("unchecked")
    public ActionSettingsFragmentRestartMainactivity setEXTRARESTARTSETTINGSOURCE(
        RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
      if (EXTRA_RESTART_SETTING_SOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_RESTART_SETTING_SOURCE", EXTRA_RESTART_SETTING_SOURCE);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so this branch runs on every call. Without
      // the key the Bundle would stay empty.
      if (arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
        RestartSettingSource EXTRA_RESTART_SETTING_SOURCE =  (RestartSettingSource) arguments.get("EXTRA_RESTART_SETTING_SOURCE");
        // Chooses the Bundle method by the declared class, not the runtime object. It uses
        // putParcelable if RestartSettingSource implements Parcelable, and otherwise
        // putSerializable. An enum takes the Serializable branch, because every Java enum is
        // Serializable.
        if (Parcelable.class.isAssignableFrom(RestartSettingSource.class) || EXTRA_RESTART_SETTING_SOURCE == null) {
          __result.putParcelable("EXTRA_RESTART_SETTING_SOURCE", Parcelable.class.cast(EXTRA_RESTART_SETTING_SOURCE));
        } else if (Serializable.class.isAssignableFrom(RestartSettingSource.class)) {
          __result.putSerializable("EXTRA_RESTART_SETTING_SOURCE", Serializable.class.cast(EXTRA_RESTART_SETTING_SOURCE));
        } else {
          // Reached only if the class is neither Parcelable nor Serializable, so that failure
          // appears when the arguments are built, not at compile time.
          throw new UnsupportedOperationException(RestartSettingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation library uses this id to find the action in the navigation graph.
      return R.id.action_settingsFragment_restart_mainactivity;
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
      // Requires exactly the same class, so an instance of a subclass is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentRestartMainactivity that = (ActionSettingsFragmentRestartMainactivity) object;
      // Two actions are equal only when both hold the key or both lack it, their values are equal
      // or both null, and their action ids match.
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
      // Combines the argument's hash and the action id with the multiplier 31, the same fields
      // that equals compares. For example, a value hashing to 5 with action id A gives
      // 31*(31*1+5)+A = 1116+A.
      int result = 1;
      result = 31 * result + (getEXTRARESTARTSETTINGSOURCE() != null ? getEXTRARESTARTSETTINGSOURCE().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example,
      // ActionSettingsFragmentRestartMainactivity(actionId=<id>){EXTRARESTARTSETTINGSOURCE=<value>}.
      return "ActionSettingsFragmentRestartMainactivity(actionId=" + getActionId() + "){"
          + "EXTRARESTARTSETTINGSOURCE=" + getEXTRARESTARTSETTINGSOURCE()
          + "}";
    }
  }
}
