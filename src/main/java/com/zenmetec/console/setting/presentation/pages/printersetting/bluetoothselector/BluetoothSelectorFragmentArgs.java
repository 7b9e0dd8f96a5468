/*
 * Carries the single int navigation argument key_selector_mode for the Bluetooth selector screen,
 * stored in a map under that string key. Instances come from fromBundle or fromSavedStateHandle
 * when incoming arguments are read, or from Builder when arguments are prepared. toBundle and
 * toSavedStateHandle write the value back out under the same key. Every path that creates an
 * instance either stores key_selector_mode or throws, so the getters and the containsKey checks
 * can rely on the key being present.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BluetoothSelectorFragmentArgs implements NavArgs {
  /**
   * Holds the boxed Integer under "key_selector_mode". The key is the same string used for Bundle
   * and SavedStateHandle, so renaming it in one place breaks the round trip.
   */
  private final HashMap arguments = new HashMap();

  private BluetoothSelectorFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later Builder setter calls do not change an instance that was
   * already built.
   */
  private BluetoothSelectorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static BluetoothSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BluetoothSelectorFragmentArgs __result = new BluetoothSelectorFragmentArgs();
    // Set before any value is read, so values unparcelled from the bundle resolve with this
    // class's loader.
    bundle.setClassLoader(BluetoothSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("key_selector_mode")) {
      int keySelectorMode;
      keySelectorMode = bundle.getInt("key_selector_mode");
      __result.arguments.put("key_selector_mode", keySelectorMode);
    } else {
      // No default exists, so a missing key rejects the whole bundle rather than yielding a zero
      // mode.
      throw new IllegalArgumentException("Required argument \"key_selector_mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static BluetoothSelectorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BluetoothSelectorFragmentArgs __result = new BluetoothSelectorFragmentArgs();
    if (savedStateHandle.contains("key_selector_mode")) {
      int keySelectorMode;
      // The handle returns a boxed Integer that is unboxed here. A key that is present but holds
      // null would throw NullPointerException rather than IllegalArgumentException.
      keySelectorMode = savedStateHandle.<Integer>get("key_selector_mode");
      __result.arguments.put("key_selector_mode", keySelectorMode);
    } else {
      throw new IllegalArgumentException("Required argument \"key_selector_mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getKeySelectorMode() {
    return (int) arguments.get("key_selector_mode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // True for every instance built through the shown paths. The check keeps an absent key from
    // being written.
    if (arguments.containsKey("key_selector_mode")) {
      int keySelectorMode = (int) arguments.get("key_selector_mode");
      __result.putInt("key_selector_mode", keySelectorMode);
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
    BluetoothSelectorFragmentArgs that = (BluetoothSelectorFragmentArgs) object;
    // Compares presence before value, so two instances differ if only one of them holds the key.
    if (arguments.containsKey("key_selector_mode") != that.arguments.containsKey("key_selector_mode")) {
      return false;
    }
    if (getKeySelectorMode() != that.getKeySelectorMode()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: mode 2 gives 31 * 1 + 2 = 33. This agrees with equals, which compares only this
    // value.
    result = 31 * result + getKeySelectorMode();
    return result;
  }

  @Override
  public String toString() {
    return "BluetoothSelectorFragmentArgs{"
        + "keySelectorMode=" + getKeySelectorMode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BluetoothSelectorFragmentArgs original) {
      // Copies the original's map, so edits made through this Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int keySelectorMode) {
      this.arguments.put("key_selector_mode", keySelectorMode);
    }

    @NonNull
    public BluetoothSelectorFragmentArgs build() {
      BluetoothSelectorFragmentArgs result = new BluetoothSelectorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setKeySelectorMode(int keySelectorMode) {
      this.arguments.put("key_selector_mode", keySelectorMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getKeySelectorMode() {
      return (int) arguments.get("key_selector_mode");
    }
  }
}
