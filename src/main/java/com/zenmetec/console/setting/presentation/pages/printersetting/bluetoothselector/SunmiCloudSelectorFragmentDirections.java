/*
 * Builds the navigation action from the Sunmi cloud selector to the Bluetooth selector. The static
 * factory returns an action whose optional setters record key_selector_mode and is_from_setting.
 * When navigation reads getArguments, any value that was not set is filled with 0 or false.
 * getActionId names the navigation action resource.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmetec.console.setting.presentation.R;

import java.util.HashMap;

public class SunmiCloudSelectorFragmentDirections {
  /**
   * Only static members are used, so no instance of the outer class is created.
   */
  private SunmiCloudSelectorFragmentDirections() {
  }

  @NonNull
  public static ActionSunmiCloudSelectorFragmentToBluetoothSelectorFragment actionSunmiCloudSelectorFragmentToBluetoothSelectorFragment(
      ) {
    return new ActionSunmiCloudSelectorFragmentToBluetoothSelectorFragment();
  }

  public static class ActionSunmiCloudSelectorFragmentToBluetoothSelectorFragment implements NavDirections {
    /**
     * Holds only the values passed to the setters; defaults are applied in getArguments, not
     * stored here.
     */
    private final HashMap arguments = new HashMap();

    private ActionSunmiCloudSelectorFragmentToBluetoothSelectorFragment() {
    }

    @NonNull
    public ActionSunmiCloudSelectorFragmentToBluetoothSelectorFragment setKeySelectorMode(
        int keySelectorMode) {
      this.arguments.put("key_selector_mode", keySelectorMode);
      return this;
    }

    @NonNull
    public ActionSunmiCloudSelectorFragmentToBluetoothSelectorFragment setIsFromSetting(
        boolean isFromSetting) {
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
      } else {
        // An unset mode becomes 0 in the bundle, so a reader that requires the key, such as the
        // fromBundle methods above, still finds it.
        __result.putInt("key_selector_mode", 0);
      }
      if (arguments.containsKey("is_from_setting")) {
        boolean isFromSetting = (boolean) arguments.get("is_from_setting");
        __result.putBoolean("is_from_setting", isFromSetting);
      } else {
        // An unset flag becomes false, so both keys are always present in the returned bundle.
        __result.putBoolean("is_from_setting", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it is the same for every instance of this class.
      return R.id.action_sunmiCloudSelectorFragment_to_bluetoothSelectorFragment;
    }

    @SuppressWarnings("unchecked")
    public int getKeySelectorMode() {
      // Reads the map directly, without the getArguments defaults, so setKeySelectorMode must be
      // called first; an unset key unboxes null and throws NullPointerException.
      return (int) arguments.get("key_selector_mode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSetting() {
      return (boolean) arguments.get("is_from_setting");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSunmiCloudSelectorFragmentToBluetoothSelectorFragment that = (ActionSunmiCloudSelectorFragmentToBluetoothSelectorFragment) object;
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
      // The action id is constant for this class, so this check never fails once the classes
      // match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the getters, so both setters must have been called. Example: mode 0 and false give 31
      // * (31 * 31 + 0) + id, which is 29791 plus the action id.
      result = 31 * result + getKeySelectorMode();
      result = 31 * result + (getIsFromSetting() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Like hashCode, this calls both getters, so it needs both values set.
      return "ActionSunmiCloudSelectorFragmentToBluetoothSelectorFragment(actionId=" + getActionId() + "){"
          + "keySelectorMode=" + getKeySelectorMode()
          + ", isFromSetting=" + getIsFromSetting()
          + "}";
    }
  }
}
