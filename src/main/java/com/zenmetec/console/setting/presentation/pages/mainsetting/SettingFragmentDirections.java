/*
 * Supplies the navigation actions that leave the settings screen, which the Navigation library
 * reads through getActionId() and getArguments(). Most are argument-free directions that wrap a
 * single action id. The restart-app action carries one required RestartSettingSource argument. It
 * keeps that argument in a map and converts it to a Bundle only when getArguments() is called.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.setting.presentation.R;
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource;

import java.io.Serializable;
import java.util.HashMap;

public class SettingFragmentDirections {
  private SettingFragmentDirections() {
  }

  /**
   * Each argument-free action returns an ActionOnlyNavDirections that holds just its resource id
   * and supplies an empty Bundle as arguments.
   */
  public static NavDirections actionToNewPrinterConfigurationFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_new_printer_configuration_fragment);
  }

  public static NavDirections actionToPrinterSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_printerSettingsFragment);
  }

  public static NavDirections actionToConsoleFeaturesFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_consoleFeaturesFragment);
  }

  public static NavDirections actionToAppEnvironmentFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_appEnvironmentFragment);
  }

  public static NavDirections actionSettingsFragmentToOnboarding() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_onboarding);
  }

  /**
   * A null source makes the constructor throw IllegalArgumentException, so every restart direction
   * starts with its argument present.
   */
  public static ActionSettingsFragmentRestartApp actionSettingsFragmentRestartApp(
      RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
    return new ActionSettingsFragmentRestartApp(EXTRA_RESTART_SETTING_SOURCE);
  }

  public static NavDirections actionSettingFragmentToQrSetting() {
    return new ActionOnlyNavDirections(R.id.action_SettingFragment_to_qrSetting);
  }

  public static NavDirections actionSettingFragmentToPaymentHistory() {
    return new ActionOnlyNavDirections(R.id.action_SettingFragment_to_paymentHistory);
  }

  public static NavDirections actionSettingsToSmartwebSetting() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_smartwebSetting);
  }

  public static NavDirections actionSettingsToMerchantReportFragment() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_merchantReportFragment);
  }

  /**
   * Restart-app direction whose single argument lives in a map until getArguments() packs it into
   * a Bundle.
   */
  public static class ActionSettingsFragmentRestartApp implements NavDirections {
    /**
     * Holds at most the one EXTRA_RESTART_SETTING_SOURCE entry, and the Bundle, equality and hash
     * logic all read it from here.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentRestartApp(RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
      if (EXTRA_RESTART_SETTING_SOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_RESTART_SETTING_SOURCE", EXTRA_RESTART_SETTING_SOURCE);
    }

    /**
     * Replaces the stored source under the same null rule as the constructor and returns this, so
     * calls can be chained.
     */
    public ActionSettingsFragmentRestartApp setEXTRARESTARTSETTINGSOURCE(RestartSettingSource EXTRA_RESTART_SETTING_SOURCE) {
      if (EXTRA_RESTART_SETTING_SOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_RESTART_SETTING_SOURCE", EXTRA_RESTART_SETTING_SOURCE);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a setter call made after an earlier getArguments()
      // shows up in the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
        RestartSettingSource EXTRA_RESTART_SETTING_SOURCE = (RestartSettingSource) arguments.get("EXTRA_RESTART_SETTING_SOURCE");
        // A Parcelable source type is stored with putParcelable. Otherwise a Serializable type,
        // which any Java enum is, is stored with putSerializable. A type that is neither reaches
        // the exception below.
        if (Parcelable.class.isAssignableFrom(RestartSettingSource.class) || EXTRA_RESTART_SETTING_SOURCE == null) {
          __result.putParcelable("EXTRA_RESTART_SETTING_SOURCE", Parcelable.class.cast(EXTRA_RESTART_SETTING_SOURCE));
        } else if (Serializable.class.isAssignableFrom(RestartSettingSource.class)) {
          __result.putSerializable("EXTRA_RESTART_SETTING_SOURCE", Serializable.class.cast(EXTRA_RESTART_SETTING_SOURCE));
        } else {
          throw new UnsupportedOperationException(RestartSettingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_restart_app;
    }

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
      ActionSettingsFragmentRestartApp that = (ActionSettingsFragmentRestartApp) object;
      // Two directions differ when only one of them holds the argument key.
      if (arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE") != that.arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
        return false;
      }
      // Null-aware comparison: two null sources count as equal, and otherwise the stored source's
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
      // Example: for a source hash h and action id a, the result is 31 * (31 * 1 + h) + a = 961 +
      // 31h + a, with h taken as 0 for a null source.
      result = 31 * result + (getEXTRARESTARTSETTINGSOURCE() != null ? getEXTRARESTARTSETTINGSOURCE().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders as
      // ActionSettingsFragmentRestartApp(actionId=<id>){EXTRARESTARTSETTINGSOURCE=<source>}, using
      // the source's own toString().
      return "ActionSettingsFragmentRestartApp(actionId=" + getActionId() + "){"
          + "EXTRARESTARTSETTINGSOURCE=" + getEXTRARESTARTSETTINGSOURCE()
          + "}";
    }
  }
}
