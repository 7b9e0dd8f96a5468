/*
 * Carries the printer settings screen's one navigation argument, is_from_setting, and converts it
 * between a Bundle, a SavedStateHandle and this object. Both readers store true when the key is
 * missing, and both writers emit true when the map lacks it, so an instance read from either form
 * always holds a value. The Builder copies the map in and out, so callers can change the flag
 * without touching an existing instance.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrinterSettingsFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private PrinterSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PrinterSettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrinterSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrinterSettingsFragmentArgs __result = new PrinterSettingsFragmentArgs();
    // Sets the class loader before reading, so the bundle can unparcel its contents with this
    // module's classes.
    bundle.setClassLoader(PrinterSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("is_from_setting")) {
      boolean isFromSetting;
      isFromSetting = bundle.getBoolean("is_from_setting");
      __result.arguments.put("is_from_setting", isFromSetting);
    } else {
      // A missing key defaults to true, the same default that toBundle and toSavedStateHandle
      // write.
      __result.arguments.put("is_from_setting", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrinterSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PrinterSettingsFragmentArgs __result = new PrinterSettingsFragmentArgs();
    if (savedStateHandle.contains("is_from_setting")) {
      boolean isFromSetting;
      // The handle's value is unboxed into a boolean, so a null stored under this key throws
      // NullPointerException here.
      isFromSetting = savedStateHandle.get("is_from_setting");
      __result.arguments.put("is_from_setting", isFromSetting);
    } else {
      __result.arguments.put("is_from_setting", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromSetting() {
    // Unboxes the stored value, so the key must be present. hashCode, equals and toString all
    // reach this method.
    return (boolean) arguments.get("is_from_setting");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("is_from_setting")) {
      boolean isFromSetting = (boolean) arguments.get("is_from_setting");
      __result.putBoolean("is_from_setting", isFromSetting);
    } else {
      __result.putBoolean("is_from_setting", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("is_from_setting")) {
      boolean isFromSetting = (boolean) arguments.get("is_from_setting");
      __result.set("is_from_setting", isFromSetting);
    } else {
      __result.set("is_from_setting", true);
    }
    return __result;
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
    PrinterSettingsFragmentArgs that = (PrinterSettingsFragmentArgs) object;
    // Presence is compared first, so an instance holding the key never equals one lacking it, even
    // when the default would make their bundles match.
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
    // With result starting at 1, true gives 31 * 1 + 1 = 32 and false gives 31.
    result = 31 * result + (getIsFromSetting() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrinterSettingsFragmentArgs{"
        + "isFromSetting=" + getIsFromSetting()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PrinterSettingsFragmentArgs original) {
      // Copies the entries, so setters on this Builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PrinterSettingsFragmentArgs build() {
      // The private constructor copies the map again, so later setter calls on this Builder do not
      // reach an args object already built.
      PrinterSettingsFragmentArgs result = new PrinterSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromSetting(boolean isFromSetting) {
      this.arguments.put("is_from_setting", isFromSetting);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSetting() {
      // Like the outer getter, this unboxes the value, so setIsFromSetting or the copying
      // constructor must have put the key first.
      return (boolean) arguments.get("is_from_setting");
    }
  }
}
