/*
 * Carries the one required navigation argument of MainActivity, a RestartSettingSource stored
 * under the key EXTRA_RESTART_SETTING_SOURCE, between Bundle, SavedStateHandle and typed code.
 * fromBundle() and fromSavedStateHandle() read and validate the key into a private map, toBundle()
 * and toSavedStateHandle() write it back out, and the getter reads it. The nested Builder creates
 * or edits instances, copying maps so a built object never shares its map with a builder. Every
 * entry point rejects a missing or null value, so every instance holds a non-null source.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource;

import java.io.Serializable;
import java.util.HashMap;

public class MainActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key ever written is EXTRA_RESTART_SETTING_SOURCE, and
   * each read casts its value back to RestartSettingSource.
   */
  private final HashMap arguments = new HashMap();

  private MainActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private MainActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MainActivityArgs fromBundle(Bundle bundle) {
    MainActivityArgs __result = new MainActivityArgs();
    // Set before reading so the Bundle unparcels RestartSettingSource with this app's class
    // loader; without it a custom Parcelable value can fail to load when the bundle is
    // unmarshalled.
    bundle.setClassLoader(MainActivityArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
      // Guards the cast below: the type must be Parcelable or Serializable to have travelled in a
      // Bundle, otherwise the method throws UnsupportedOperationException instead of returning.
      if (Parcelable.class.isAssignableFrom(RestartSettingSource.class) || Serializable.class.isAssignableFrom(RestartSettingSource.class)) {
        RestartSettingSource eXTRARESTARTSETTINGSOURCE = (RestartSettingSource) bundle.get("EXTRA_RESTART_SETTING_SOURCE");
        if (eXTRARESTARTSETTINGSOURCE == null) {
          throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("EXTRA_RESTART_SETTING_SOURCE", eXTRARESTARTSETTINGSOURCE);
      } else {
        throw new UnsupportedOperationException(RestartSettingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a Bundle without the key, such as an empty one, fails here.
      throw new IllegalArgumentException("Required argument \"EXTRA_RESTART_SETTING_SOURCE\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MainActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MainActivityArgs __result = new MainActivityArgs();
    // Same contract as fromBundle, without the type check or the class-loader step.
    if (savedStateHandle.contains("EXTRA_RESTART_SETTING_SOURCE")) {
      RestartSettingSource eXTRARESTARTSETTINGSOURCE = (RestartSettingSource) savedStateHandle.get("EXTRA_RESTART_SETTING_SOURCE");
      if (eXTRARESTARTSETTINGSOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_RESTART_SETTING_SOURCE", eXTRARESTARTSETTINGSOURCE);
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_RESTART_SETTING_SOURCE\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public RestartSettingSource getEXTRARESTARTSETTINGSOURCE() {
    return (RestartSettingSource) arguments.get("EXTRA_RESTART_SETTING_SOURCE");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // An absent key yields an empty Bundle; a Parcelable RestartSettingSource is written with
    // putParcelable, otherwise a Serializable one with putSerializable.
    if (arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
      RestartSettingSource eXTRARESTARTSETTINGSOURCE = (RestartSettingSource) arguments.get("EXTRA_RESTART_SETTING_SOURCE");
      if (Parcelable.class.isAssignableFrom(RestartSettingSource.class) || eXTRARESTARTSETTINGSOURCE == null) {
        __outBundle.putParcelable("EXTRA_RESTART_SETTING_SOURCE", (Parcelable) Parcelable.class.cast(eXTRARESTARTSETTINGSOURCE));
      } else if (Serializable.class.isAssignableFrom(RestartSettingSource.class)) {
        __outBundle.putSerializable("EXTRA_RESTART_SETTING_SOURCE", (Serializable) Serializable.class.cast(eXTRARESTARTSETTINGSOURCE));
      } else {
        throw new UnsupportedOperationException(RestartSettingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    // Mirrors toBundle, trying Parcelable first and then Serializable when storing into a new
    // SavedStateHandle.
    if (arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
      RestartSettingSource eXTRARESTARTSETTINGSOURCE = (RestartSettingSource) arguments.get("EXTRA_RESTART_SETTING_SOURCE");
      if (Parcelable.class.isAssignableFrom(RestartSettingSource.class) || eXTRARESTARTSETTINGSOURCE == null) {
        __outSavedStateHandle.set("EXTRA_RESTART_SETTING_SOURCE", (Parcelable) Parcelable.class.cast(eXTRARESTARTSETTINGSOURCE));
      } else if (Serializable.class.isAssignableFrom(RestartSettingSource.class)) {
        __outSavedStateHandle.set("EXTRA_RESTART_SETTING_SOURCE", (Serializable) Serializable.class.cast(eXTRARESTARTSETTINGSOURCE));
      } else {
        throw new UnsupportedOperationException(RestartSettingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MainActivityArgs that = (MainActivityArgs) object;
    // Two instances differ if only one holds the key; when both hold it, values are compared with
    // equals, treating two nulls as equal.
    if (arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE") != that.arguments.containsKey("EXTRA_RESTART_SETTING_SOURCE")) {
      return false;
    }
    if (getEXTRARESTARTSETTINGSOURCE() != null ? !getEXTRARESTARTSETTINGSOURCE().equals(that.getEXTRARESTARTSETTINGSOURCE()) : that.getEXTRARESTARTSETTINGSOURCE() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31 times 1 plus the value's hash: a source whose hashCode is 7 gives 38, and an absent value
    // gives 31.
    result = 31 * result + (getEXTRARESTARTSETTINGSOURCE() != null ? getEXTRARESTARTSETTINGSOURCE().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MainActivityArgs{"
        + "EXTRARESTARTSETTINGSOURCE=" + getEXTRARESTARTSETTINGSOURCE()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MainActivityArgs original) {
      // Copies the original's entries, so setters on this builder never change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(RestartSettingSource EXTRARESTARTSETTINGSOURCE) {
      if (EXTRARESTARTSETTINGSOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_RESTART_SETTING_SOURCE", EXTRARESTARTSETTINGSOURCE);
    }

    @SuppressWarnings("unchecked")
    public MainActivityArgs build() {
      MainActivityArgs result = new MainActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setEXTRARESTARTSETTINGSOURCE(
        RestartSettingSource EXTRARESTARTSETTINGSOURCE) {
      // Replaces the stored source and returns this builder for chaining; null is refused just as
      // in the constructor.
      if (EXTRARESTARTSETTINGSOURCE == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESTART_SETTING_SOURCE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_RESTART_SETTING_SOURCE", EXTRARESTARTSETTINGSOURCE);
      return this;
    }

    @SuppressWarnings("unchecked")
    public RestartSettingSource getEXTRARESTARTSETTINGSOURCE() {
      return (RestartSettingSource) arguments.get("EXTRA_RESTART_SETTING_SOURCE");
    }
  }
}
