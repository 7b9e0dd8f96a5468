/*
 * Gives typed access to the views of the bottom_sheet_payment_detail layout. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each required child by
 * id in a fixed order. If every lookup succeeds, bind passes the root and all 28 children to the
 * private constructor, which only stores them. If any lookup fails, bind stops at the first
 * missing view and throws a NullPointerException that names that view's resource id, so a built
 * binding always holds a non-null reference for every field.
 */
package com.zenmetec.console.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.payment.presentation.R;

public final class BottomSheetPaymentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRefundPayment;

  @NonNull
  public final ConstraintLayout clAmountAndCardSection;

  @NonNull
  public final ConstraintLayout clReferenceNumberToCopy;

  @NonNull
  public final FrameLayout flPaymentCard;

  @NonNull
  public final FrameLayout flPaymentPartner;

  @NonNull
  public final AppCompatImageView ivAmountAndCardFooter;

  @NonNull
  public final AppCompatImageView ivBaselineBottomSheetNew;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivCloseSheet;

  @NonNull
  public final AppCompatImageView ivCopyReferenceNo;

  @NonNull
  public final AppCompatImageView ivPaymentCard;

  @NonNull
  public final AppCompatImageView ivPaymentPartner;

  @NonNull
  public final AppCompatImageView ivSource;

  @NonNull
  public final AppCompatImageView ivUser;

  /**
   * The three separators are typed as plain View, so callers get only View methods on them unless
   * they cast.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorDashed;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final AppCompatTextView tvAmountCharged;

  @NonNull
  public final AppCompatTextView tvAmountChargedLabel;

  @NonNull
  public final AppCompatTextView tvAmountPaid;

  @NonNull
  public final AppCompatTextView tvAmountPaidLabel;

  @NonNull
  public final AppCompatTextView tvLastFourCardDigits;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvReferenceNumber;

  @NonNull
  public final AppCompatTextView tvTableNumber;

  @NonNull
  public final AppCompatTextView tvTransactionDateAndTime;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  @NonNull
  public final AppCompatTextView tvUserEmail;

  /**
   * Private, so bind is the only way to create an instance. That is what guarantees every argument
   * has already been found and checked for null.
   */
  private BottomSheetPaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRefundPayment,
      @NonNull ConstraintLayout clAmountAndCardSection,
      @NonNull ConstraintLayout clReferenceNumberToCopy, @NonNull FrameLayout flPaymentCard,
      @NonNull FrameLayout flPaymentPartner, @NonNull AppCompatImageView ivAmountAndCardFooter,
      @NonNull AppCompatImageView ivBaselineBottomSheetNew,
      @NonNull AppCompatImageView ivCalendar, @NonNull AppCompatImageView ivCloseSheet,
      @NonNull AppCompatImageView ivCopyReferenceNo, @NonNull AppCompatImageView ivPaymentCard,
      @NonNull AppCompatImageView ivPaymentPartner, @NonNull AppCompatImageView ivSource,
      @NonNull AppCompatImageView ivUser, @NonNull View separatorBottom,
      @NonNull View separatorDashed, @NonNull View separatorTop,
      @NonNull AppCompatTextView tvAmountCharged, @NonNull AppCompatTextView tvAmountChargedLabel,
      @NonNull AppCompatTextView tvAmountPaid, @NonNull AppCompatTextView tvAmountPaidLabel,
      @NonNull AppCompatTextView tvLastFourCardDigits,
      @NonNull AppCompatTextView tvPaymentStatus, @NonNull AppCompatTextView tvReferenceNumber,
      @NonNull AppCompatTextView tvTableNumber,
      @NonNull AppCompatTextView tvTransactionDateAndTime,
      @NonNull AppCompatTextView tvTransactionId, @NonNull AppCompatTextView tvUserEmail) {
    // The constructor only assigns fields and does no lookups. If a field is added, it must also
    // be added to this parameter list, to a lookup in bind, and to the constructor call at the end
    // of bind.
    this.rootView = rootView;
    this.btnRefundPayment = btnRefundPayment;
    this.clAmountAndCardSection = clAmountAndCardSection;
    this.clReferenceNumberToCopy = clReferenceNumberToCopy;
    this.flPaymentCard = flPaymentCard;
    this.flPaymentPartner = flPaymentPartner;
    this.ivAmountAndCardFooter = ivAmountAndCardFooter;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.ivCalendar = ivCalendar;
    this.ivCloseSheet = ivCloseSheet;
    this.ivCopyReferenceNo = ivCopyReferenceNo;
    this.ivPaymentCard = ivPaymentCard;
    this.ivPaymentPartner = ivPaymentPartner;
    this.ivSource = ivSource;
    this.ivUser = ivUser;
    this.separatorBottom = separatorBottom;
    this.separatorDashed = separatorDashed;
    this.separatorTop = separatorTop;
    this.tvAmountCharged = tvAmountCharged;
    this.tvAmountChargedLabel = tvAmountChargedLabel;
    this.tvAmountPaid = tvAmountPaid;
    this.tvAmountPaidLabel = tvAmountPaidLabel;
    this.tvLastFourCardDigits = tvLastFourCardDigits;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvTableNumber = tvTableNumber;
    this.tvTransactionDateAndTime = tvTransactionDateAndTime;
    this.tvTransactionId = tvTransactionId;
    this.tvUserEmail = tvUserEmail;
  }

  /**
   * Returns the root stored by the constructor, typed as ConstraintLayout rather than View, so
   * callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container, and the
   * caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static BottomSheetPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A non-null parent
    // is still passed so that the inflater can create layout params for the root. The return value
    // is therefore the layout's own root, not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_detail, parent, false);
    // Attachment is done here by hand rather than by the inflater. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs. If bind then throws for a missing view,
    // the root stays attached to the parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, provided it is a ConstraintLayout
   * root containing every required id. Views are looked up in the same order as the fields are
   * declared.
   */
  @NonNull
  public static BottomSheetPaymentDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labelled block has two exits. The normal one is the return at its end, reached only when
    // all 28 lookups succeed. Every failed lookup leaves by break instead, which skips the return
    // and lands on the exception code after the block.
    missingId: {
      id = R.id.btn_refund_payment;
      // A null result means no view with this id was found under rootView. The result is assigned
      // to the declared type without a check, so a view of a different class under this id fails
      // with a ClassCastException, not with the missing-view exception.
      AppCompatTextView btnRefundPayment = ViewBindings.findChildViewById(rootView, id);
      // This check is repeated after each lookup. The first null ends the search, so later ids are
      // not looked up and only the earliest missing view in this order is reported.
      if (btnRefundPayment == null) {
        break missingId;
      }

      id = R.id.cl_amount_and_card_section;
      ConstraintLayout clAmountAndCardSection = ViewBindings.findChildViewById(rootView, id);
      if (clAmountAndCardSection == null) {
        break missingId;
      }

      id = R.id.cl_reference_number_to_copy;
      ConstraintLayout clReferenceNumberToCopy = ViewBindings.findChildViewById(rootView, id);
      if (clReferenceNumberToCopy == null) {
        break missingId;
      }

      id = R.id.fl_payment_card;
      FrameLayout flPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentCard == null) {
        break missingId;
      }

      id = R.id.fl_payment_partner;
      FrameLayout flPaymentPartner = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentPartner == null) {
        break missingId;
      }

      id = R.id.iv_amount_and_card_footer;
      AppCompatImageView ivAmountAndCardFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountAndCardFooter == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      AppCompatImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_close_sheet;
      AppCompatImageView ivCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet == null) {
        break missingId;
      }

      id = R.id.iv_copy_reference_no;
      AppCompatImageView ivCopyReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyReferenceNo == null) {
        break missingId;
      }

      id = R.id.iv_payment_card;
      AppCompatImageView ivPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentCard == null) {
        break missingId;
      }

      id = R.id.iv_payment_partner;
      AppCompatImageView ivPaymentPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentPartner == null) {
        break missingId;
      }

      id = R.id.iv_source;
      AppCompatImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // The separators are looked up as plain View, so any view class with these ids is accepted
      // here.
      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_dashed;
      View separatorDashed = ViewBindings.findChildViewById(rootView, id);
      if (separatorDashed == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tv_amount_charged;
      AppCompatTextView tvAmountCharged = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCharged == null) {
        break missingId;
      }

      id = R.id.tv_amount_charged_label;
      AppCompatTextView tvAmountChargedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountChargedLabel == null) {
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

      // The tv_ lookups run in the same order as the field declarations, continuing down to
      // tv_user_email.
      id = R.id.tv_last_four_card_digits;
      AppCompatTextView tvLastFourCardDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvLastFourCardDigits == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      AppCompatTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_reference_number;
      AppCompatTextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tv_table_number;
      AppCompatTextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date_and_time;
      AppCompatTextView tvTransactionDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDateAndTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      AppCompatTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      AppCompatTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups have passed. A root of another
      // type therefore fails with a ClassCastException only when every child was found; otherwise
      // the missing-view exception comes first.
      return new BottomSheetPaymentDetailBinding((ConstraintLayout) rootView, btnRefundPayment,
          clAmountAndCardSection, clReferenceNumberToCopy, flPaymentCard, flPaymentPartner,
          ivAmountAndCardFooter, ivBaselineBottomSheetNew, ivCalendar, ivCloseSheet,
          ivCopyReferenceNo, ivPaymentCard, ivPaymentPartner, ivSource, ivUser, separatorBottom,
          separatorDashed, separatorTop, tvAmountCharged, tvAmountChargedLabel, tvAmountPaid,
          tvAmountPaidLabel, tvLastFourCardDigits, tvPaymentStatus, tvReferenceNumber,
          tvTableNumber, tvTransactionDateAndTime, tvTransactionId, tvUserEmail);
    }
    // Here id still holds the id of the lookup that failed, because each id is stored just before
    // its search. For example, if every view before tv_table_number is present but that one is
    // not, id equals R.id.tv_table_number and getResourceName yields its full
    // package:id/tv_table_number name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so bind and both inflate
    // overloads either return a complete binding or throw. The message joins the fixed prefix with
    // the resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
