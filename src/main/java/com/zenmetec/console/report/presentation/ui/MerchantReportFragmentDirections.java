/*
 * Builds the navigation requests that leave the merchant report screen: one to the report detail
 * with three arguments, and one to the offline summary with none. The static factories are the
 * only way in, because the private constructor blocks instantiation. The detail action keeps its
 * arguments in a map, and its setters replace them after a null check. getArguments copies the map
 * into a Bundle under the keys billName, currency and isOfflinePayment, the same keys that
 * ReportDetailFragmentArgs.fromBundle requires.
 */
package com.zenmetec.console.report.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.report.presentation.R;

import java.util.HashMap;

public class MerchantReportFragmentDirections {
  private MerchantReportFragmentDirections() {
  }

  @NonNull
  public static ActionMerchantReportFragmentToReportDetail actionMerchantReportFragmentToReportDetail(
      @NonNull String billName, @NonNull String currency, boolean isOfflinePayment) {
    return new ActionMerchantReportFragmentToReportDetail(billName, currency, isOfflinePayment);
  }

  @NonNull
  public static NavDirections actionMerchantReportFragmentToOfflineSummary() {
    // ActionOnlyNavDirections carries only the action id, so the offline summary receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_merchantReportFragment_to_offlineSummary);
  }

  @SuppressWarnings("unchecked")
  public static class ActionMerchantReportFragmentToReportDetail implements NavDirections {
    /**
     * Raw map keyed by argument name. It holds String values for billName and currency and a
     * Boolean for isOfflinePayment, and the getters cast them back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMerchantReportFragmentToReportDetail(@NonNull String billName,
        @NonNull String currency, boolean isOfflinePayment) {
      // The @NonNull annotation does not stop a Java caller from passing null, so the check runs
      // at runtime. On a throw, the half-filled object is never returned.
      if (billName == null) {
        throw new IllegalArgumentException("Argument \"billName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("billName", billName);
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      // The boolean is boxed to Boolean when stored, and every getter and getArguments unbox it.
      this.arguments.put("isOfflinePayment", isOfflinePayment);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMerchantReportFragmentToReportDetail setBillName(@NonNull String billName) {
      if (billName == null) {
        throw new IllegalArgumentException("Argument \"billName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("billName", billName);
      // Returning this allows chaining, as in actionMerchantReportFragmentToReportDetail(name,
      // cur, false).setCurrency(other).
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMerchantReportFragmentToReportDetail setCurrency(@NonNull String currency) {
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMerchantReportFragmentToReportDetail setIsOfflinePayment(boolean isOfflinePayment) {
      this.arguments.put("isOfflinePayment", isOfflinePayment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The constructor already puts all three keys, so every containsKey check here passes and
      // the bundle always carries all three entries.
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
        // This unboxing depends on the key being present; the constructor guarantees that.
        boolean isOfflinePayment = (boolean) arguments.get("isOfflinePayment");
        __result.putBoolean("isOfflinePayment", isOfflinePayment);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_merchantReportFragment_to_reportDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBillName() {
      // No cast check is needed, because only String values are ever stored under billName.
      return (String) arguments.get("billName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrency() {
      return (String) arguments.get("currency");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOfflinePayment() {
      // The unboxing relies on the constructor having stored the flag, so this never sees a
      // missing key.
      return (boolean) arguments.get("isOfflinePayment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMerchantReportFragmentToReportDetail that = (ActionMerchantReportFragmentToReportDetail) object;
      // Key presence is compared separately, because get returns null both for an absent key and
      // for a stored null.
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
      // Both sides share this class, so the ids always match here. The check keeps equals in line
      // with hashCode, which mixes in the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash. With both strings null and the flag false, result goes 1 → 31
      // → 961 → 29791, and the final step gives 29791*31 + actionId.
      result = 31 * result + (getBillName() != null ? getBillName().hashCode() : 0);
      result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
      result = 31 * result + (getIsOfflinePayment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id before the arguments, so the destination of a logged action is
      // visible.
      return "ActionMerchantReportFragmentToReportDetail(actionId=" + getActionId() + "){"
          + "billName=" + getBillName()
          + ", currency=" + getCurrency()
          + ", isOfflinePayment=" + getIsOfflinePayment()
          + "}";
    }
  }
}
