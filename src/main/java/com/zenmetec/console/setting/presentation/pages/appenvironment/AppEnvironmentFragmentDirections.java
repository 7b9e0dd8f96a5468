/*
 * Describes one navigation action that carries a single required RestartSettingSource argument.
 * The static factory method builds the action, whose constructor stores the argument in a map
 * under a fixed string key. The navigation library then reads getActionId to find the destination
 * and getArguments to turn the map into a Bundle. equals and hashCode compare only the stored
 * argument and the action id, so two actions built with equal sources are interchangeable.
 */
package com.zenmetec.console.setting.presentation.pages.appenvironment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmetec.console.setting.presentation.R;
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource;

import java.io.Serializable;
import java.util.HashMap;

public class AppEnvironmentFragmentDirections {
  private AppEnvironmentFragmentDirections() {
  }

  @NonNull
  public static ActionSettingsFragmentRestartMainactivity actionSettingsFragmentRestartMainactivity(
      @NonNull RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
    return new ActionSettingsFragmentRestartMainactivity(EXTRA_RESTART_SETTING_SOURCE);
  }

  public static class ActionSettingsFragmentRestartMainactivity implements NavDirections {
    /**
     * Holds the one argument under the key "EXTRA_RESTART_SETTING_SOURCE". The constructor,
     * setter, getter and Bundle code must all use this exact string. The map is raw, so reads need
     * a cast.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentRestartMainactivity(
        @NonNull RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
      // The @NonNull annotation does not stop a null at runtime, so this check fails fast instead
      // of storing null.
      if (EXTRA_RESTART_SETTING_SOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_RESTART_SETTING_SOURCE", EXTRA_RESTART_SETTING_SOURCE);
    }

    @NonNull
    public ActionSettingsFragmentRestartMainactivity setEXTRARESTARTSETTINGSOURCE(
        @NonNull RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
      // This is the same null check as the constructor. Without it a later setter call could put
      // null into the map.
      if (EXTRA_RESTART_SETTING_SOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier value for the same key and returns this, so setter calls can be
      // chained.
      this.arguments.put("EXTRA_RESTART_SETTING_SOURCE", EXTRA_RESTART_SETTING_SOURCE);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The constructor always puts this key, so in practice the Bundle always receives the
      // argument.
      if (arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
        RestartSettingSource EXTRA_RESTART_SETTING_SOURCE = (RestartSettingSource) arguments.get("EXTRA_RESTART_SETTING_SOURCE");
        // The branch depends on the declared class, not on the value, so every call takes the same
        // path. Java enums implement Serializable, so an enum source that is not Parcelable would
        // go to the putSerializable branch.
        if (Parcelable.class.isAssignableFrom(RestartSettingSource.class) || EXTRA_RESTART_SETTING_SOURCE == null) {
          __outArguments.putParcelable("EXTRA_RESTART_SETTING_SOURCE", Parcelable.class.cast(EXTRA_RESTART_SETTING_SOURCE));
        } else if (Serializable.class.isAssignableFrom(RestartSettingSource.class)) {
          __outArguments.putSerializable("EXTRA_RESTART_SETTING_SOURCE", Serializable.class.cast(EXTRA_RESTART_SETTING_SOURCE));
        } else {
          // This is reached only if RestartSettingSource is neither Parcelable nor Serializable.
          // The type is then rejected when the Bundle is built, not when the action is created.
          throw new UnsupportedOperationException(RestartSettingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    /**
     * Returns the resource id of this action in the navigation graph. The value also takes part in
     * equals and hashCode.
     */
    @Override
    public int getActionId() { return R.id.action_settingsFragment_restart_mainactivity; }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionSettingsFragmentRestartMainactivity that = (ActionSettingsFragmentRestartMainactivity) object;
      if (arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE") != that.arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
        return false;
      }
      // Compares the two sources without risking a NullPointerException: when this side is null,
      // the objects are equal only if the other side is also null.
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
      // These are the same two fields that equals checks. With source hash h and action id a, the
      // result is 31 * (31 * 1 + h) + a, and a null source counts as h = 0.
      int result = 1;
      result = 31 * result + (getEXTRARESTARTSETTINGSOURCE() != null ? getEXTRARESTARTSETTINGSOURCE().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentRestartMainactivity(actionId=" + getActionId() + "){"
          + "EXTRARESTARTSETTINGSOURCE=" + getEXTRARESTARTSETTINGSOURCE()
          + "}";
    }
  }
}
