/*
 * Binds the view_transaction_history layout to typed fields, so callers reach its card, store
 * image, two separators and eight text views without doing their own id lookups. Both inflate
 * overloads end in bind. bind resolves every child by id in a fixed order and either returns a
 * fully populated instance or throws. The root must be a ConstraintLayout. The instance only holds
 * references, so the views stay owned by the hierarchy they were inflated into.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

public final class ViewTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned once in the private constructor, and bind only calls that
   * constructor after all twelve lookups succeed, so none of these fields is null on a returned
   * instance.
   */
  @NonNull
  public final CardView cardTransaction;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final AppCompatTextView tvAmountPaid;

  @NonNull
  public final AppCompatTextView tvAmountPaidLabel;

  @NonNull
  public final AppCompatTextView tvCardType;

  @NonNull
  public final AppCompatTextView tvPaymentPartner;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvTableNumber;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  @NonNull
  public final AppCompatTextView tvTransactionTime;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * was found.
   */
  private ViewTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTransaction, @NonNull AppCompatImageView ivStore,
      @NonNull View separatorBottom, @NonNull View separatorTop,
      @NonNull AppCompatTextView tvAmountPaid, @NonNull AppCompatTextView tvAmountPaidLabel,
      @NonNull AppCompatTextView tvCardType, @NonNull AppCompatTextView tvPaymentPartner,
      @NonNull AppCompatTextView tvPaymentStatus, @NonNull AppCompatTextView tvTableNumber,
      @NonNull AppCompatTextView tvTransactionId, @NonNull AppCompatTextView tvTransactionTime) {
    this.rootView = rootView;
    this.cardTransaction = cardTransaction;
    this.ivStore = ivStore;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tvAmountPaid = tvAmountPaid;
    this.tvAmountPaidLabel = tvAmountPaidLabel;
    this.tvCardType = tvCardType;
    this.tvPaymentPartner = tvPaymentPartner;
    this.tvPaymentStatus = tvPaymentStatus;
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
  public static ViewTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for parent
    // without attaching, so attachment happens only once, below, under the caller's flag.
    View root = inflater.inflate(R.layout.view_transaction_history, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.card_transaction;
      // Gives null rather than throwing when the id is absent, which lets each check below break
      // out with id still naming the missing view.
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

      id = R.id.tv_card_type;
      AppCompatTextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_payment_partner;
      AppCompatTextView tvPaymentPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPartner == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      AppCompatTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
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

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, even when all children were found.
      return new ViewTransactionHistoryBinding((ConstraintLayout) rootView, cardTransaction,
          ivStore, separatorBottom, separatorTop, tvAmountPaid, tvAmountPaidLabel, tvCardType,
          tvPaymentPartner, tvPaymentStatus, tvTableNumber, tvTransactionId, tvTransactionTime);
    }
    // Reached only through a break, so id holds the first missing view. For example, a layout that
    // has card_transaction and iv_store but lacks separator_bottom stops at the third check and
    // reports the name ending in id/separator_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name is appended, so the message identifies which child view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
