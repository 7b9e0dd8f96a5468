/*
 * Binds the bottom_sheet_cash_payment_success layout to 16 typed child views plus the root
 * ConstraintLayout. inflate hands the inflated root to bind, which looks up each child by id in
 * field order. bind constructs the binding only when all children are present. The first missing
 * id ends the search and becomes a NullPointerException carrying that id's resource name. The
 * constructor is private, so every instance has passed through bind with no null fields.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class BottomSheetCashPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayoutCompat, so the view under the bottom id must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final AppCompatImageView bottomDesign;

  /**
   * Most text fields are AppCompatTextView, and the lookup in bind casts to that type, so a layout
   * element that inflates to a plain TextView throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnPrintReceipt;

  /**
   * headerLine and separatorDashed are plain View fields, so any view type with their ids
   * satisfies the lookup.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final AppCompatImageView ivAmountAndCardFooter;

  /**
   * This field is a plain ImageView while the other image fields are AppCompatImageView;
   * AppCompatImageView extends ImageView, so either class satisfies it.
   */
  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final AppCompatImageView ivCloseSheet;

  @NonNull
  public final View separatorDashed;

  @NonNull
  public final AppCompatTextView tvCashPaid;

  @NonNull
  public final AppCompatTextView tvCashPaidLabel;

  @NonNull
  public final AppCompatTextView tvChanges;

  @NonNull
  public final AppCompatTextView tvChangesLabel;

  @NonNull
  public final AppCompatTextView tvPaymentSuccessLabel;

  @NonNull
  public final AppCompatTextView tvTotalCharge;

  @NonNull
  public final AppCompatTextView tvTotalChargeLabel;

  /**
   * Private; bind is the only caller, and it passes the arguments in this order after checking
   * each one is non-null.
   */
  private BottomSheetCashPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottom, @NonNull AppCompatImageView bottomDesign,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnPrintReceipt,
      @NonNull View headerLine, @NonNull AppCompatImageView ivAmountAndCardFooter,
      @NonNull ImageView ivBaselineBottomSheetNew, @NonNull AppCompatImageView ivCloseSheet,
      @NonNull View separatorDashed, @NonNull AppCompatTextView tvCashPaid,
      @NonNull AppCompatTextView tvCashPaidLabel, @NonNull AppCompatTextView tvChanges,
      @NonNull AppCompatTextView tvChangesLabel, @NonNull AppCompatTextView tvPaymentSuccessLabel,
      @NonNull AppCompatTextView tvTotalCharge, @NonNull AppCompatTextView tvTotalChargeLabel) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomDesign = bottomDesign;
    this.btnBack = btnBack;
    this.btnPrintReceipt = btnPrintReceipt;
    this.headerLine = headerLine;
    this.ivAmountAndCardFooter = ivAmountAndCardFooter;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.ivCloseSheet = ivCloseSheet;
    this.separatorDashed = separatorDashed;
    this.tvCashPaid = tvCashPaid;
    this.tvCashPaidLabel = tvCashPaidLabel;
    this.tvChanges = tvChanges;
    this.tvChangesLabel = tvChangesLabel;
    this.tvPaymentSuccessLabel = tvPaymentSuccessLabel;
    this.tvTotalCharge = tvTotalCharge;
    this.tvTotalChargeLabel = tvTotalChargeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCashPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCashPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the returned view equal to the layout
    // root, which bind casts to ConstraintLayout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_cash_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCashPaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Every failed lookup breaks here with id still naming that lookup, so the code after the
    // block can report it.
    missingId: {
      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Example: if bottomDesign is absent but bottom exists, the search passes the first check,
      // stores R.id.bottomDesign, finds null and breaks. The exception names bottomDesign, and
      // btn_back is never looked up.
      id = R.id.bottomDesign;
      AppCompatImageView bottomDesign = ViewBindings.findChildViewById(rootView, id);
      if (bottomDesign == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_print_receipt;
      AppCompatTextView btnPrintReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintReceipt == null) {
        break missingId;
      }

      id = R.id.header_line;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.iv_amount_and_card_footer;
      AppCompatImageView ivAmountAndCardFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountAndCardFooter == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      // R.id.iv_close_sheet is the same constant used by BottomSheetAllocatingDriverBinding; each
      // search is confined to its own rootView, so the two layouts do not clash.
      id = R.id.iv_close_sheet;
      AppCompatImageView ivCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet == null) {
        break missingId;
      }

      id = R.id.separator_dashed;
      View separatorDashed = ViewBindings.findChildViewById(rootView, id);
      if (separatorDashed == null) {
        break missingId;
      }

      id = R.id.tv_cash_paid;
      AppCompatTextView tvCashPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPaid == null) {
        break missingId;
      }

      id = R.id.tv_cash_paid_label;
      AppCompatTextView tvCashPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPaidLabel == null) {
        break missingId;
      }

      id = R.id.tv_changes;
      AppCompatTextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      id = R.id.tv_changes_label;
      AppCompatTextView tvChangesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangesLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_success_label;
      AppCompatTextView tvPaymentSuccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccessLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_charge;
      AppCompatTextView tvTotalCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCharge == null) {
        break missingId;
      }

      // Last lookup; passing this check means all 16 children exist.
      id = R.id.tv_total_charge_label;
      AppCompatTextView tvTotalChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalChargeLabel == null) {
        break missingId;
      }

      // Constructor arguments must stay in parameter order; several share AppCompatTextView, so a
      // swap would compile and cross-wire the fields.
      return new BottomSheetCashPaymentSuccessBinding((ConstraintLayout) rootView, bottom,
          bottomDesign, btnBack, btnPrintReceipt, headerLine, ivAmountAndCardFooter,
          ivBaselineBottomSheetNew, ivCloseSheet, separatorDashed, tvCashPaid, tvCashPaidLabel,
          tvChanges, tvChangesLabel, tvPaymentSuccessLabel, tvTotalCharge, tvTotalChargeLabel);
    }
    // Only reached after a break; the message uses the resource name instead of the raw integer,
    // so the missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
