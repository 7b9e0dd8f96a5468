/*
 * Binds one transaction history row. inflate builds R.layout.view_smartpay_transaction_history,
 * optionally adds it to a parent, and calls bind. bind looks up fourteen child views by id under a
 * ConstraintLayout root, in the order the fields are declared. Only when all are present does it
 * pass them to the private constructor, so each public field is non-null. The first missing id
 * stops the walk and is reported by resource name in a NullPointerException.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

public final class ViewSmartpayTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id as a child, not taken from the root, so the card sits inside the ConstraintLayout.
   */
  @NonNull
  public final CardView cardTransaction;

  @NonNull
  public final AppCompatImageView ivStore;

  /**
   * Plain View fields accept any view class under their ids.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final AppCompatTextView tvAmountPaid;

  @NonNull
  public final AppCompatTextView tvAmountPaidLabel;

  @NonNull
  public final AppCompatTextView tvPaymentFailure;

  @NonNull
  public final AppCompatTextView tvPaymentPartner;

  @NonNull
  public final AppCompatTextView tvPaymentRefunded;

  /**
   * Holds a layout container rather than a text view. bind requires its id to resolve to a
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvPaymentSuccess;

  @NonNull
  public final AppCompatTextView tvTableNumber;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  @NonNull
  public final AppCompatTextView tvTransactionTime;

  /**
   * Only bind calls this, and only with all fifteen references resolved.
   */
  private ViewSmartpayTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTransaction, @NonNull AppCompatImageView ivStore,
      @NonNull View separatorBottom, @NonNull View separatorTop,
      @NonNull AppCompatTextView tvAmountPaid, @NonNull AppCompatTextView tvAmountPaidLabel,
      @NonNull AppCompatTextView tvPaymentFailure, @NonNull AppCompatTextView tvPaymentPartner,
      @NonNull AppCompatTextView tvPaymentRefunded, @NonNull LinearLayoutCompat tvPaymentStatus,
      @NonNull AppCompatTextView tvPaymentSuccess, @NonNull AppCompatTextView tvTableNumber,
      @NonNull AppCompatTextView tvTransactionId, @NonNull AppCompatTextView tvTransactionTime) {
    this.rootView = rootView;
    this.cardTransaction = cardTransaction;
    this.ivStore = ivStore;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tvAmountPaid = tvAmountPaid;
    this.tvAmountPaidLabel = tvAmountPaidLabel;
    this.tvPaymentFailure = tvPaymentFailure;
    this.tvPaymentPartner = tvPaymentPartner;
    this.tvPaymentRefunded = tvPaymentRefunded;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentSuccess = tvPaymentSuccess;
    this.tvTableNumber = tvTableNumber;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionTime = tvTransactionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartpayTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmartpayTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root without attaching it.
    // addView then attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_smartpay_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmartpayTransactionHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // id names the lookup in progress. For example, if the first five views exist but
    // tv_amount_paid_label does not, the block breaks with id == R.id.tv_amount_paid_label and the
    // remaining eight ids are never looked up.
    missingId: {
      id = R.id.card_transaction;
      CardView cardTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cardTransaction == null) {
        break missingId;
      }

      id = R.id.iv_store;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tv_amount_paid;
      AppCompatTextView tvAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tv_amount_paid_label;
      AppCompatTextView tvAmountPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaidLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_failure;
      AppCompatTextView tvPaymentFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFailure == null) {
        break missingId;
      }

      id = R.id.tv_payment_partner;
      AppCompatTextView tvPaymentPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPartner == null) {
        break missingId;
      }

      id = R.id.tv_payment_refunded;
      AppCompatTextView tvPaymentRefunded = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRefunded == null) {
        break missingId;
      }

      // This lookup must yield a LinearLayoutCompat. A view of another class under
      // tv_payment_status throws ClassCastException at this assignment rather than taking the
      // missing-id path.
      id = R.id.tv_payment_status;
      LinearLayoutCompat tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_success;
      AppCompatTextView tvPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccess == null) {
        break missingId;
      }

      id = R.id.tv_table_number;
      AppCompatTextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      AppCompatTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      AppCompatTextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      // The root cast comes last, after all fourteen lookups, so a missing child is always
      // reported before a non-ConstraintLayout root would fail the cast.
      return new ViewSmartpayTransactionHistoryBinding((ConstraintLayout) rootView, cardTransaction,
          ivStore, separatorBottom, separatorTop, tvAmountPaid, tvAmountPaidLabel, tvPaymentFailure,
          tvPaymentPartner, tvPaymentRefunded, tvPaymentStatus, tvPaymentSuccess, tvTableNumber,
          tvTransactionId, tvTransactionTime);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in something like id/tv_amount_paid_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
