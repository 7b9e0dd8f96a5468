/*
 * Supplies navigation actions out of the QR configuration screen. One action takes no arguments
 * and leads to printer settings. The other carries a required RestartSettingSource. That argument
 * is held in a map and converted into a Bundle only when getArguments is called, as a Parcelable
 * or Serializable depending on which interface RestartSettingSource implements. Equality and
 * hashing cover both the argument and the action id, so two directions with equal sources compare
 * equal.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.setting.presentation.R;
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource;

import java.io.Serializable;
import java.util.HashMap;

public class QrConfigurationFragmentDirections {
  private QrConfigurationFragmentDirections() {
  }

  public static NavDirections qrSettingToPrinterSetting() {
    return new ActionOnlyNavDirections(R.id.qrSetting_to_printerSetting);
  }

  public static QrSettingsFragmentRestartMainactivity qrSettingsFragmentRestartMainactivity(
      RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
    return new QrSettingsFragmentRestartMainactivity(EXTRA_RESTART_SETTING_SOURCE);
  }

  public static class QrSettingsFragmentRestartMainactivity implements NavDirections {
    /**
     * Map keyed by the argument name. The constructor always writes its single key, so containsKey
     * is true for every instance.
     */
    private final HashMap arguments = new HashMap();

    private QrSettingsFragmentRestartMainactivity(
        RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
      // Rejects null at construction so the stored source is never null. The setter repeats the
      // same check for later changes.
      if (EXTRA_RESTART_SETTING_SOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_RESTART_SETTING_SOURCE", EXTRA_RESTART_SETTING_SOURCE);
    }

    /**
     * Replaces the source and returns this so calls can be chained before the directions are
     * handed to navigation.
     */
    public QrSettingsFragmentRestartMainactivity setEXTRARESTARTSETTINGSOURCE(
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
        // The branch is picked from RestartSettingSource's class, not from the value, so every
        // call takes the same path. A null value is also sent down the Parcelable path, because
        // casting null succeeds.
        if (Parcelable.class.isAssignableFrom(RestartSettingSource.class) || EXTRA_RESTART_SETTING_SOURCE == null) {
          __result.putParcelable("EXTRA_RESTART_SETTING_SOURCE", Parcelable.class.cast(EXTRA_RESTART_SETTING_SOURCE));
        } else if (Serializable.class.isAssignableFrom(RestartSettingSource.class)) {
          __result.putSerializable("EXTRA_RESTART_SETTING_SOURCE", Serializable.class.cast(EXTRA_RESTART_SETTING_SOURCE));
        } else {
          // Reached only if RestartSettingSource implements neither interface. That is detected
          // when getArguments runs, not when the directions are built.
          throw new UnsupportedOperationException(RestartSettingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.qr_settingsFragment_restart_mainactivity;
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
      QrSettingsFragmentRestartMainactivity that = (QrSettingsFragmentRestartMainactivity) object;
      if (arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE") != that.arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
        return false;
      }
      // Null-safe comparison of the sources: two nulls count as equal, otherwise the source's own
      // equals decides.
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
      // Standard 31-multiplier hash over the source and the action id. For example, a source
      // hashing to 5 with an action id of 7 gives 31*(31*1+5)+7 = 1123.
      result = 31 * result + (getEXTRARESTARTSETTINGSOURCE() != null ? getEXTRARESTARTSETTINGSOURCE().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "QrSettingsFragmentRestartMainactivity(actionId=" + getActionId() + "){"
          + "EXTRARESTARTSETTINGSOURCE=" + getEXTRARESTARTSETTINGSOURCE()
          + "}";
    }
  }
}
