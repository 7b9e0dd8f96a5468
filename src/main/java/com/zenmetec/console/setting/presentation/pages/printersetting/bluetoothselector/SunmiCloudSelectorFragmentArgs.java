/*
 * Holds the two required navigation arguments of the Sunmi cloud selector screen: an int under
 * key_selector_mode and a boolean under is_from_setting. Incoming values are read with fromBundle
 * or fromSavedStateHandle, each of which requires both keys and otherwise throws
 * IllegalArgumentException. Outgoing values are assembled with Builder, whose int-and-boolean
 * constructor fills both keys at once. toBundle and toSavedStateHandle write the same keys back,
 * so values written by one read back through the matching from method, provided the key strings
 * stay identical across every method.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SunmiCloudSelectorFragmentArgs implements NavArgs {
  /**
   * Maps each key string to its boxed Integer or Boolean; the getters cast and unbox these
   * entries.
   */
  private final HashMap arguments = new HashMap();

  private SunmiCloudSelectorFragmentArgs() {
  }

  private SunmiCloudSelectorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SunmiCloudSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SunmiCloudSelectorFragmentArgs __result = new SunmiCloudSelectorFragmentArgs();
    // Set before reading, so any unparcelled value resolves with this class's loader.
    bundle.setClassLoader(SunmiCloudSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("key_selector_mode")) {
      int keySelectorMode;
      keySelectorMode = bundle.getInt("key_selector_mode");
      __result.arguments.put("key_selector_mode", keySelectorMode);
    } else {
      throw new IllegalArgumentException("Required argument \"key_selector_mode\" is missing and does not have an android:defaultValue");
    }
    // Checked only after key_selector_mode passes, so a bundle lacking both keys reports
    // key_selector_mode.
    if (bundle.containsKey("is_from_setting")) {
      boolean isFromSetting;
      // Reached only when the key exists, so getBoolean's false fallback for absent keys never
      // applies here.
      isFromSetting = bundle.getBoolean("is_from_setting");
      __result.arguments.put("is_from_setting", isFromSetting);
    } else {
      throw new IllegalArgumentException("Required argument \"is_from_setting\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static SunmiCloudSelectorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SunmiCloudSelectorFragmentArgs __result = new SunmiCloudSelectorFragmentArgs();
    if (savedStateHandle.contains("key_selector_mode")) {
      int keySelectorMode;
      keySelectorMode = savedStateHandle.<Integer>get("key_selector_mode");
      __result.arguments.put("key_selector_mode", keySelectorMode);
    } else {
      throw new IllegalArgumentException("Required argument \"key_selector_mode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_from_setting")) {
      boolean isFromSetting;
      // Unboxes the handle's Boolean. A key that is present but holds null would throw
      // NullPointerException instead of the IllegalArgumentException below.
      isFromSetting = savedStateHandle.<Boolean>get("is_from_setting");
      __result.arguments.put("is_from_setting", isFromSetting);
    } else {
      throw new IllegalArgumentException("Required argument \"is_from_setting\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getKeySelectorMode() {
    return (int) arguments.get("key_selector_mode");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromSetting() {
    // Both from methods and both Builder constructors store this key, so the cast finds a Boolean
    // for instances created through them.
    return (boolean) arguments.get("is_from_setting");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("key_selector_mode")) {
      int keySelectorMode = (int) arguments.get("key_selector_mode");
      __result.putInt("key_selector_mode", keySelectorMode);
    }
    // Each key is written only if present, so the output mirrors the map exactly.
    if (arguments.containsKey("is_from_setting")) {
      boolean isFromSetting = (boolean) arguments.get("is_from_setting");
      __result.putBoolean("is_from_setting", isFromSetting);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("key_selector_mode")) {
      int keySelectorMode = (int) arguments.get("key_selector_mode");
      __result.set("key_selector_mode", keySelectorMode);
    }
    if (arguments.containsKey("is_from_setting")) {
      boolean isFromSetting = (boolean) arguments.get("is_from_setting");
      __result.set("is_from_setting", isFromSetting);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SunmiCloudSelectorFragmentArgs that = (SunmiCloudSelectorFragmentArgs) object;
    // Each argument is compared by presence and then by value, in declaration order; the first
    // mismatch ends the check.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getKeySelectorMode();
    // The boolean contributes 1 or 0. Example: mode 1 with true gives 31 * (31 * 1 + 1) + 1 = 993,
    // and mode 1 with false gives 992.
    result = 31 * result + (getIsFromSetting() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SunmiCloudSelectorFragmentArgs{"
        + "keySelectorMode=" + getKeySelectorMode()
        + ", isFromSetting=" + getIsFromSetting()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SunmiCloudSelectorFragmentArgs original) {
      // Starts from a copy of an existing instance, so a caller can change one argument with a
      // setter and build a new instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int keySelectorMode, boolean isFromSetting) {
      this.arguments.put("key_selector_mode", keySelectorMode);
      this.arguments.put("is_from_setting", isFromSetting);
    }

    @NonNull
    public SunmiCloudSelectorFragmentArgs build() {
      // The new instance copies this map, so reusing the Builder afterwards does not alter it.
      SunmiCloudSelectorFragmentArgs result = new SunmiCloudSelectorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setKeySelectorMode(int keySelectorMode) {
      this.arguments.put("key_selector_mode", keySelectorMode);
      return this;
    }

    @NonNull
    public Builder setIsFromSetting(boolean isFromSetting) {
      this.arguments.put("is_from_setting", isFromSetting);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getKeySelectorMode() {
      return (int) arguments.get("key_selector_mode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSetting() {
      return (boolean) arguments.get("is_from_setting");
    }
  }
}
