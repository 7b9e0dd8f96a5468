/*
 * Builds the navigation request from the offline summary screen to the report detail. Its single
 * action carries billName, currency and isOfflinePayment. The static factory is the only entry
 * point, since the private constructor blocks instantiation. The action stores the values in a
 * map, and setters replace them after null checks. getArguments writes them to a Bundle under the
 * key names that ReportDetailFragmentArgs reads, and getActionId selects this screen's own route
 * to the detail.
 */
package com.zenmetec.console.report.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmetec.console.report.presentation.R;

import java.util.HashMap;

public class OfflineSummaryFragmentDirections {
  private OfflineSummaryFragmentDirections() {
  }

  @NonNull
  public static ActionOfflineSummaryToReportDetail actionOfflineSummaryToReportDetail(
      @NonNull String billName, @NonNull String currency, boolean isOfflinePayment) {
    return new ActionOfflineSummaryToReportDetail(billName, currency, isOfflinePayment);
  }

  @SuppressWarnings("unchecked")
  public static class ActionOfflineSummaryToReportDetail implements NavDirections {
    /**
     * Untyped map from argument name to value. Strings and a boxed Boolean are stored here and
     * cast back by the getters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOfflineSummaryToReportDetail(@NonNull String billName, @NonNull String currency,
        boolean isOfflinePayment) {
      // Nullness is checked at runtime, because the annotation alone does not stop a null coming
      // from Java code.
      if (billName == null) {
        throw new IllegalArgumentException("Argument \"billName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("billName", billName);
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      // The flag is boxed on storage. It is always present from here on, so getIsOfflinePayment
      // can unbox it.
      this.arguments.put("isOfflinePayment", isOfflinePayment);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOfflineSummaryToReportDetail setBillName(@NonNull String billName) {
      if (billName == null) {
        throw new IllegalArgumentException("Argument \"billName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("billName", billName);
      // Returns this, so several setters can be chained on one action.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOfflineSummaryToReportDetail setCurrency(@NonNull String currency) {
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOfflineSummaryToReportDetail setIsOfflinePayment(boolean isOfflinePayment) {
      this.arguments.put("isOfflinePayment", isOfflinePayment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The constructor stores every key, so all three entries always reach the bundle.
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
        // This cast unboxes the stored Boolean, which the constructor always puts.
        boolean isOfflinePayment = (boolean) arguments.get("isOfflinePayment");
        __result.putBoolean("isOfflinePayment", isOfflinePayment);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This route id differs from the one in MerchantReportFragmentDirections, even though both
      // lead to the report detail.
      return R.id.action_offlineSummary_to_reportDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBillName() {
      return (String) arguments.get("billName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrency() {
      return (String) arguments.get("currency");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOfflinePayment() {
      // Unboxing relies on the key that the constructor always stores.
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
      ActionOfflineSummaryToReportDetail that = (ActionOfflineSummaryToReportDetail) object;
      // Presence is compared first, since an absent key and a stored null both read as null
      // through the getter.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For billName "A" (hash 65), currency "B" (hash 66) and the flag true, result goes 1 → 96 →
      // 3042 → 94303, and the action id is then mixed in.
      result = 31 * result + (getBillName() != null ? getBillName().hashCode() : 0);
      result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
      result = 31 * result + (getIsOfflinePayment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id, so logs tell this route apart from the merchant screen's route.
      return "ActionOfflineSummaryToReportDetail(actionId=" + getActionId() + "){"
          + "billName=" + getBillName()
          + ", currency=" + getCurrency()
          + ", isOfflinePayment=" + getIsOfflinePayment()
          + "}";
    }
  }
}
