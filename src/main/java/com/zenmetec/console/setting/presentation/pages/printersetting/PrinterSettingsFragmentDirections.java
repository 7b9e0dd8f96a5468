/*
 * Builds the two navigation actions that leave the printer settings screen for a Bluetooth
 * selector or a second selector screen, each as a NavDirections object holding its arguments in a
 * map. A static factory method per action fixes the required arguments, and the fluent setters
 * replace them afterward. getArguments copies whatever is in the map into a fresh Bundle for the
 * navigation controller. Equality and hashing cover the arguments and the action id, so two
 * directions are equal only when they target the same action with the same values.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmetec.console.setting.presentation.R;

import java.util.HashMap;

public class PrinterSettingsFragmentDirections {
  private PrinterSettingsFragmentDirections() {
  }

  /**
   * The Bluetooth action takes only the selector mode; unlike the other action, no is_from_setting
   * is passed.
   */
  @NonNull
  public static ActionSettingsFragmentToBluetoothSelectorFragment actionSettingsFragmentToBluetoothSelectorFragment(
      int keySelectorMode) {
    return new ActionSettingsFragmentToBluetoothSelectorFragment(keySelectorMode);
  }

  /**
   * Both arguments are required here, so callers must decide is_from_setting explicitly.
   */
  @NonNull
  public static ActionSettingsFragmentToSunmiSelectorFragment actionSettingsFragmentToSunmiSelectorFragment(
      int keySelectorMode, boolean isFromSetting) {
    return new ActionSettingsFragmentToSunmiSelectorFragment(keySelectorMode, isFromSetting);
  }

  public static class ActionSettingsFragmentToBluetoothSelectorFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToBluetoothSelectorFragment(int keySelectorMode) {
      this.arguments.put("key_selector_mode", keySelectorMode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingsFragmentToBluetoothSelectorFragment setKeySelectorMode(int keySelectorMode) {
      this.arguments.put("key_selector_mode", keySelectorMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are written. Since the constructor sets the mode, the bundle
      // here always carries it.
      if (arguments.containsKey("key_selector_mode")) {
        int keySelectorMode = (int) arguments.get("key_selector_mode");
        __result.putInt("key_selector_mode", keySelectorMode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id comes from the module's R class and selects which navigation graph edge to
      // follow.
      return R.id.action_settingsFragment_to_bluetoothSelectorFragment;
    }

    @SuppressWarnings("unchecked")
    public int getKeySelectorMode() {
      return (int) arguments.get("key_selector_mode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToBluetoothSelectorFragment that = (ActionSettingsFragmentToBluetoothSelectorFragment) object;
      // Presence is checked before the value is unboxed, and the action id is compared last.
      if (arguments.containsKey("key_selector_mode") != that.arguments.containsKey("key_selector_mode")) {
        return false;
      }
      if (getKeySelectorMode() != that.getKeySelectorMode()) {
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
      // For mode 2, result becomes 31 * 1 + 2 = 33, then 31 * 33 + actionId = 1023 + actionId.
      result = 31 * result + getKeySelectorMode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToBluetoothSelectorFragment(actionId=" + getActionId() + "){"
          + "keySelectorMode=" + getKeySelectorMode()
          + "}";
    }
  }

  public static class ActionSettingsFragmentToSunmiSelectorFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToSunmiSelectorFragment(int keySelectorMode,
        boolean isFromSetting) {
      // Both keys are set at construction, so getArguments always writes both and the getters can
      // unbox without a missing key.
      this.arguments.put("key_selector_mode", keySelectorMode);
      this.arguments.put("is_from_setting", isFromSetting);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingsFragmentToSunmiSelectorFragment setKeySelectorMode(int keySelectorMode) {
      this.arguments.put("key_selector_mode", keySelectorMode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingsFragmentToSunmiSelectorFragment setIsFromSetting(boolean isFromSetting) {
      this.arguments.put("is_from_setting", isFromSetting);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key_selector_mode")) {
        int keySelectorMode = (int) arguments.get("key_selector_mode");
        __result.putInt("key_selector_mode", keySelectorMode);
      }
      if (arguments.containsKey("is_from_setting")) {
        boolean isFromSetting = (boolean) arguments.get("is_from_setting");
        __result.putBoolean("is_from_setting", isFromSetting);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_to_sunmiSelectorFragment;
    }

    @SuppressWarnings("unchecked")
    public int getKeySelectorMode() {
      return (int) arguments.get("key_selector_mode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSetting() {
      return (boolean) arguments.get("is_from_setting");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToSunmiSelectorFragment that = (ActionSettingsFragmentToSunmiSelectorFragment) object;
      // Each key is checked for presence before its value is unboxed and compared: mode first,
      // then is_from_setting, then the action id.
      if (arguments.containsKey("key_selector_mode") != that.arguments.containsKey("key_selector_mode")) {
        return false;
      }
      if (getKeySelectorMode() != that.getKeySelectorMode()) {
        return false;
      }
      if (arguments.containsKey("is_from_setting") != that.arguments.containsKey("is_from_setting")) {
        return false;
      }
      if (getIsFromSetting() != that.getIsFromSetting()) {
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
      // For mode 2 and isFromSetting true: 31 * 1 + 2 = 33, then 31 * 33 + 1 = 1024, then 31 *
      // 1024 + actionId = 31744 + actionId.
      result = 31 * result + getKeySelectorMode();
      result = 31 * result + (getIsFromSetting() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToSunmiSelectorFragment(actionId=" + getActionId() + "){"
          + "keySelectorMode=" + getKeySelectorMode()
          + ", isFromSetting=" + getIsFromSetting()
          + "}";
    }
  }
}
