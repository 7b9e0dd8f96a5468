/*
 * Reads and writes the three arguments that the report detail needs: billName, currency and
 * isOfflinePayment. It converts between a Bundle, a SavedStateHandle and typed getters. fromBundle
 * and fromSavedStateHandle require all three keys and reject null strings, so any instance they
 * return holds all three. toBundle and toSavedStateHandle write the values back under the same
 * keys, so a round trip yields an equal object. Builder starts from an existing instance or from
 * three values, its setters replace them, and build copies its map into a new instance.
 */
package com.zenmetec.console.report.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReportDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The no-arg constructor leaves it empty for the from* methods to fill,
   * and the map constructor is used by Builder.
   */
  private final HashMap arguments = new HashMap();

  private ReportDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReportDetailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder setters do not change an instance that has
    // already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReportDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportDetailFragmentArgs __result = new ReportDetailFragmentArgs();
    // Sets this class's loader before any value is read, so unparcelling a bundle that arrived in
    // parcelled form can resolve classes.
    bundle.setClassLoader(ReportDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("billName")) {
      String billName;
      // A key that is present but holds null still fails the check below. A non-string value under
      // the key also reads back as null.
      billName = bundle.getString("billName");
      if (billName == null) {
        throw new IllegalArgumentException("Argument \"billName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("billName", billName);
    } else {
      // Any missing key aborts the whole read; none of the three arguments has a fallback value.
      throw new IllegalArgumentException("Required argument \"billName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currency")) {
      String currency;
      currency = bundle.getString("currency");
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currency", currency);
    } else {
      throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isOfflinePayment")) {
      boolean isOfflinePayment;
      // Only presence is checked for the flag. getBoolean yields false when the stored value is
      // not a boolean.
      isOfflinePayment = bundle.getBoolean("isOfflinePayment");
      __result.arguments.put("isOfflinePayment", isOfflinePayment);
    } else {
      throw new IllegalArgumentException("Required argument \"isOfflinePayment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReportDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReportDetailFragmentArgs __result = new ReportDetailFragmentArgs();
    if (savedStateHandle.contains("billName")) {
      String billName;
      billName = savedStateHandle.get("billName");
      if (billName == null) {
        throw new IllegalArgumentException("Argument \"billName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("billName", billName);
    } else {
      throw new IllegalArgumentException("Required argument \"billName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("currency")) {
      String currency;
      currency = savedStateHandle.get("currency");
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currency", currency);
    } else {
      throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isOfflinePayment")) {
      boolean isOfflinePayment;
      // The boxed value is unboxed on assignment. A stored null here throws NullPointerException
      // rather than the IllegalArgumentException used for the strings.
      isOfflinePayment = savedStateHandle.get("isOfflinePayment");
      __result.arguments.put("isOfflinePayment", isOfflinePayment);
    } else {
      throw new IllegalArgumentException("Required argument \"isOfflinePayment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBillName() {
    // No null check is needed, because every way of creating an instance puts a non-null billName.
    return (String) arguments.get("billName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCurrency() {
    return (String) arguments.get("currency");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOfflinePayment() {
    return (boolean) arguments.get("isOfflinePayment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // The conditional puts mirror fromBundle's keys, so fromBundle(toBundle()) restores equal
    // arguments.
    Bundle __result = new Bundle();
    if (arguments.containsKey("billName")) {
      String billName = (String) arguments.get("billName");
      __result.putString("billName", billName);
    }
    if (arguments.containsKey("currency")) {
      String currency = (String) arguments.get("currency");
      __result.putString("currency", currency);
    }
    if (arguments.containsKey("isOfflinePayment")) {
      boolean isOfflinePayment = (boolean) arguments.get("isOfflinePayment");
      __result.putBoolean("isOfflinePayment", isOfflinePayment);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes to a fresh handle under the same keys that fromSavedStateHandle reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("billName")) {
      String billName = (String) arguments.get("billName");
      __result.set("billName", billName);
    }
    if (arguments.containsKey("currency")) {
      String currency = (String) arguments.get("currency");
      __result.set("currency", currency);
    }
    if (arguments.containsKey("isOfflinePayment")) {
      boolean isOfflinePayment = (boolean) arguments.get("isOfflinePayment");
      __result.set("isOfflinePayment", isOfflinePayment);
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
    ReportDetailFragmentArgs that = (ReportDetailFragmentArgs) object;
    // Unlike the Directions classes, equality covers only the arguments, with no action id.
    if (arguments.containsKey("billName") != that.arguments.containsKey("billName")) {
      return false;
    }
    if (getBillName() != null ? !getBillName().equals(that.getBillName()) : that.getBillName() != null) {
      return false;
    }
    if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
      return false;
    }
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    if (arguments.containsKey("isOfflinePayment") != that.arguments.containsKey("isOfflinePayment")) {
      return false;
    }
    if (getIsOfflinePayment() != that.getIsOfflinePayment()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For billName "A" (hash 65), currency "B" (hash 66) and true, result goes 1 → 96 → 3042 →
    // 94303.
    result = 31 * result + (getBillName() != null ? getBillName().hashCode() : 0);
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    result = 31 * result + (getIsOfflinePayment() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportDetailFragmentArgs{"
        + "billName=" + getBillName()
        + ", currency=" + getCurrency()
        + ", isOfflinePayment=" + getIsOfflinePayment()
        + "}";
  }

  /**
   * Mutable builder that copies the arguments, used to derive a modified set of arguments without
   * touching an existing instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ReportDetailFragmentArgs original) {
      // The map is copied, so setters on this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String billName, @NonNull String currency, boolean isOfflinePayment) {
      // Same runtime null checks as fromBundle, so a builder never holds a null string.
      if (billName == null) {
        throw new IllegalArgumentException("Argument \"billName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("billName", billName);
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      this.arguments.put("isOfflinePayment", isOfflinePayment);
    }

    @NonNull
    public ReportDetailFragmentArgs build() {
      // Each call gets its own copy of the map, so build can be called repeatedly and later
      // setters do not affect earlier results.
      ReportDetailFragmentArgs result = new ReportDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBillName(@NonNull String billName) {
      if (billName == null) {
        throw new IllegalArgumentException("Argument \"billName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("billName", billName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCurrency(@NonNull String currency) {
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsOfflinePayment(boolean isOfflinePayment) {
      this.arguments.put("isOfflinePayment", isOfflinePayment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBillName() {
      // Reads the builder's current value, including any change made by setBillName.
      return (String) arguments.get("billName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrency() {
      return (String) arguments.get("currency");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOfflinePayment() {
      return (boolean) arguments.get("isOfflinePayment");
    }
  }
}
