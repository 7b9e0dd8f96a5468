/*
 * Holds typed references to the root and the child views of the bottom_sheet_payment_detail
 * layout, so callers use fields instead of id lookups. Both inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up every required child by id, in field
 * order, and calls the private constructor only when all of them are found. A missing child stops
 * the lookup with a NullPointerException that names its id. Once built, an instance never changes,
 * and getRoot returns the top ConstraintLayout, which the caller places on screen.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot.
 * Every public field is final and non-null once bind has succeeded, so code using them needs no
 * null checks.
 */
public final class BottomSheetPaymentDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and typed as ConstraintLayout because bind casts the
   * given root to that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the btn prefix this is an AppCompatTextView, so listeners are set on it as on any
   * view, not through a Button type.
   */
  @NonNull
  public final AppCompatTextView btnRefundPayment;

  @NonNull
  public final ConstraintLayout clAmountAndCardSection;

  @NonNull
  public final ConstraintLayout clFooter2;

  @NonNull
  public final ConstraintLayout clHasLastPayment;

  @NonNull
  public final ConstraintLayout clHeader2;

  /**
   * This container and clPaymentMadeInLast5Mins are always bound together. Nothing in this class
   * chooses between them, so showing or hiding either one is left to the caller.
   */
  @NonNull
  public final ConstraintLayout clNoPaymentInLast5Mins;

  @NonNull
  public final ConstraintLayout clPaymentMadeInLast5Mins;

  @NonNull
  public final ConstraintLayout clReferenceNumberToCopy;

  @NonNull
  public final FrameLayout flPaymentPartner;

  @NonNull
  public final AppCompatImageView ivAmountAndCardFooter;

  @NonNull
  public final AppCompatImageView ivBaselineBottomSheetNew1;

  @NonNull
  public final AppCompatImageView ivBaselineBottomSheetNew2;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivCloseSheet;

  /**
   * Bound alongside ivCloseSheet. Both are required, so the layout must contain a view for each of
   * the two distinct ids.
   */
  @NonNull
  public final AppCompatImageView ivCloseSheet2;

  @NonNull
  public final AppCompatImageView ivCopyReferenceNo;

  @NonNull
  public final AppCompatImageView ivExpandPayment;

  @NonNull
  public final AppCompatImageView ivNoPaymentDetails;

  @NonNull
  public final AppCompatImageView ivPaymentPartner;

  @NonNull
  public final AppCompatImageView ivSource;

  /**
   * The three separators are bound as plain View, so only the View API is available on them
   * without a further cast.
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
  public final AppCompatTextView tvLastPaidAmountAndTime;

  /**
   * A LinearLayoutCompat despite the tv prefix, so it has no setText. Text cannot be set on it
   * directly; its content lives in its child views.
   */
  @NonNull
  public final LinearLayoutCompat tvLastPaymentStatus;

  @NonNull
  public final AppCompatTextView tvNoPaymentTableNumber;

  @NonNull
  public final AppCompatTextView tvPaymentFailureOne;

  @NonNull
  public final AppCompatTextView tvPaymentFailureTwo;

  @NonNull
  public final AppCompatTextView tvPaymentRefundedOne;

  @NonNull
  public final AppCompatTextView tvPaymentRefundedTwo;

  /**
   * Like tvLastPaymentStatus, this is a container, not a text view.
   */
  @NonNull
  public final LinearLayoutCompat tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvPaymentSuccessOne;

  @NonNull
  public final AppCompatTextView tvPaymentSuccessTwo;

  @NonNull
  public final AppCompatTextView tvReferenceNumber;

  @NonNull
  public final AppCompatTextView tvTableNumber;

  @NonNull
  public final AppCompatTextView tvTransactionDateAndTime;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   * The constructor stores the references and checks nothing itself.
   */
  private BottomSheetPaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRefundPayment,
      @NonNull ConstraintLayout clAmountAndCardSection, @NonNull ConstraintLayout clFooter2,
      @NonNull ConstraintLayout clHasLastPayment, @NonNull ConstraintLayout clHeader2,
      @NonNull ConstraintLayout clNoPaymentInLast5Mins,
      @NonNull ConstraintLayout clPaymentMadeInLast5Mins,
      @NonNull ConstraintLayout clReferenceNumberToCopy, @NonNull FrameLayout flPaymentPartner,
      @NonNull AppCompatImageView ivAmountAndCardFooter,
      @NonNull AppCompatImageView ivBaselineBottomSheetNew1,
      @NonNull AppCompatImageView ivBaselineBottomSheetNew2,
      @NonNull AppCompatImageView ivCalendar, @NonNull AppCompatImageView ivCloseSheet,
      @NonNull AppCompatImageView ivCloseSheet2, @NonNull AppCompatImageView ivCopyReferenceNo,
      @NonNull AppCompatImageView ivExpandPayment, @NonNull AppCompatImageView ivNoPaymentDetails,
      @NonNull AppCompatImageView ivPaymentPartner, @NonNull AppCompatImageView ivSource,
      @NonNull View separatorBottom, @NonNull View separatorDashed, @NonNull View separatorTop,
      @NonNull AppCompatTextView tvAmountCharged,
      @NonNull AppCompatTextView tvAmountChargedLabel, @NonNull AppCompatTextView tvAmountPaid,
      @NonNull AppCompatTextView tvAmountPaidLabel,
      @NonNull AppCompatTextView tvLastPaidAmountAndTime,
      @NonNull LinearLayoutCompat tvLastPaymentStatus,
      @NonNull AppCompatTextView tvNoPaymentTableNumber,
      @NonNull AppCompatTextView tvPaymentFailureOne,
      @NonNull AppCompatTextView tvPaymentFailureTwo,
      @NonNull AppCompatTextView tvPaymentRefundedOne,
      @NonNull AppCompatTextView tvPaymentRefundedTwo,
      @NonNull LinearLayoutCompat tvPaymentStatus,
      @NonNull AppCompatTextView tvPaymentSuccessOne,
      @NonNull AppCompatTextView tvPaymentSuccessTwo,
      @NonNull AppCompatTextView tvReferenceNumber, @NonNull AppCompatTextView tvTableNumber,
      @NonNull AppCompatTextView tvTransactionDateAndTime,
      @NonNull AppCompatTextView tvTransactionId) {
    // Plain assignment only. Because the fields are final, these references stay fixed for the
    // life of the binding.
    this.rootView = rootView;
    this.btnRefundPayment = btnRefundPayment;
    this.clAmountAndCardSection = clAmountAndCardSection;
    this.clFooter2 = clFooter2;
    this.clHasLastPayment = clHasLastPayment;
    this.clHeader2 = clHeader2;
    this.clNoPaymentInLast5Mins = clNoPaymentInLast5Mins;
    this.clPaymentMadeInLast5Mins = clPaymentMadeInLast5Mins;
    this.clReferenceNumberToCopy = clReferenceNumberToCopy;
    this.flPaymentPartner = flPaymentPartner;
    this.ivAmountAndCardFooter = ivAmountAndCardFooter;
    this.ivBaselineBottomSheetNew1 = ivBaselineBottomSheetNew1;
    this.ivBaselineBottomSheetNew2 = ivBaselineBottomSheetNew2;
    this.ivCalendar = ivCalendar;
    this.ivCloseSheet = ivCloseSheet;
    this.ivCloseSheet2 = ivCloseSheet2;
    this.ivCopyReferenceNo = ivCopyReferenceNo;
    this.ivExpandPayment = ivExpandPayment;
    this.ivNoPaymentDetails = ivNoPaymentDetails;
    this.ivPaymentPartner = ivPaymentPartner;
    this.ivSource = ivSource;
    this.separatorBottom = separatorBottom;
    this.separatorDashed = separatorDashed;
    this.separatorTop = separatorTop;
    this.tvAmountCharged = tvAmountCharged;
    this.tvAmountChargedLabel = tvAmountChargedLabel;
    this.tvAmountPaid = tvAmountPaid;
    this.tvAmountPaidLabel = tvAmountPaidLabel;
    this.tvLastPaidAmountAndTime = tvLastPaidAmountAndTime;
    this.tvLastPaymentStatus = tvLastPaymentStatus;
    this.tvNoPaymentTableNumber = tvNoPaymentTableNumber;
    this.tvPaymentFailureOne = tvPaymentFailureOne;
    this.tvPaymentFailureTwo = tvPaymentFailureTwo;
    this.tvPaymentRefundedOne = tvPaymentRefundedOne;
    this.tvPaymentRefundedTwo = tvPaymentRefundedTwo;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentSuccessOne = tvPaymentSuccessOne;
    this.tvPaymentSuccessTwo = tvPaymentSuccessTwo;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvTableNumber = tvTableNumber;
    this.tvTransactionDateAndTime = tvTransactionDateAndTime;
    this.tvTransactionId = tvTransactionId;
  }

  /**
   * Returns the same ConstraintLayout on every call. ViewBinding declares the return type as View,
   * and this override narrows it, so callers get a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the root's layout_width and
   * layout_height attributes are not turned into layout params, and the caller must add the root
   * to a container itself.
   */
  @NonNull
  public static BottomSheetPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller may pass a parent only to supply layout params, or also ask for the root to be
   * appended to it.
   */
  @NonNull
  public static BottomSheetPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, and bind needs that root. Passing parent still lets the root's layout params be
    // built from its XML attributes.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. With false, parent may be null; addView appends the root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. rootView must
   * be a ConstraintLayout, or the cast in the final constructor call throws ClassCastException,
   * and every id below must be found under it.
   */
  @NonNull
  public static BottomSheetPaymentDetailBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first absent view. So at most one missing id is
    // reported even when several are absent, and the return at the end of the block is reached
    // only when every lookup succeeded.
    missingId: {
      id = R.id.btn_refund_payment;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id. The result is assigned to the declared type with no check of its own. A view with the
      // right id but another class therefore fails here with ClassCastException, not as a missing
      // view. The same holds for every lookup below.
      AppCompatTextView btnRefundPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundPayment == null) {
        break missingId;
      }

      id = R.id.cl_amount_and_card_section;
      ConstraintLayout clAmountAndCardSection = ViewBindings.findChildViewById(rootView, id);
      if (clAmountAndCardSection == null) {
        break missingId;
      }

      id = R.id.cl_footer_2;
      ConstraintLayout clFooter2 = ViewBindings.findChildViewById(rootView, id);
      if (clFooter2 == null) {
        break missingId;
      }

      id = R.id.cl_has_last_payment;
      ConstraintLayout clHasLastPayment = ViewBindings.findChildViewById(rootView, id);
      if (clHasLastPayment == null) {
        break missingId;
      }

      id = R.id.cl_header_2;
      ConstraintLayout clHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (clHeader2 == null) {
        break missingId;
      }

      id = R.id.cl_no_payment_in_last_5_mins;
      ConstraintLayout clNoPaymentInLast5Mins = ViewBindings.findChildViewById(rootView, id);
      if (clNoPaymentInLast5Mins == null) {
        break missingId;
      }

      id = R.id.cl_payment_made_in_last_5_mins;
      ConstraintLayout clPaymentMadeInLast5Mins = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMadeInLast5Mins == null) {
        break missingId;
      }

      id = R.id.cl_reference_number_to_copy;
      ConstraintLayout clReferenceNumberToCopy = ViewBindings.findChildViewById(rootView, id);
      if (clReferenceNumberToCopy == null) {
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

      id = R.id.iv_baseline_bottom_sheet_new_1;
      AppCompatImageView ivBaselineBottomSheetNew1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew1 == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new_2;
      AppCompatImageView ivBaselineBottomSheetNew2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew2 == null) {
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

      id = R.id.iv_close_sheet_2;
      AppCompatImageView ivCloseSheet2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet2 == null) {
        break missingId;
      }

      id = R.id.iv_copy_reference_no;
      AppCompatImageView ivCopyReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyReferenceNo == null) {
        break missingId;
      }

      id = R.id.iv_expand_payment;
      AppCompatImageView ivExpandPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandPayment == null) {
        break missingId;
      }

      id = R.id.iv_no_payment_details;
      AppCompatImageView ivNoPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPaymentDetails == null) {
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

      id = R.id.tv_last_paid_amount_and_time;
      AppCompatTextView tvLastPaidAmountAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPaidAmountAndTime == null) {
        break missingId;
      }

      id = R.id.tv_last_payment_status;
      LinearLayoutCompat tvLastPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_no_payment_table_number;
      AppCompatTextView tvNoPaymentTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaymentTableNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_failure_one;
      AppCompatTextView tvPaymentFailureOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFailureOne == null) {
        break missingId;
      }

      id = R.id.tv_payment_failure_two;
      AppCompatTextView tvPaymentFailureTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFailureTwo == null) {
        break missingId;
      }

      id = R.id.tv_payment_refunded_one;
      AppCompatTextView tvPaymentRefundedOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRefundedOne == null) {
        break missingId;
      }

      id = R.id.tv_payment_refunded_two;
      AppCompatTextView tvPaymentRefundedTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRefundedTwo == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      LinearLayoutCompat tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_success_one;
      AppCompatTextView tvPaymentSuccessOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccessOne == null) {
        break missingId;
      }

      id = R.id.tv_payment_success_two;
      AppCompatTextView tvPaymentSuccessTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccessTwo == null) {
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

      // The arguments follow the constructor's parameter order, which matches field order. Adding
      // a view means adding it at the same place in the fields, the constructor, the lookups and
      // this call.
      return new BottomSheetPaymentDetailBinding((ConstraintLayout) rootView, btnRefundPayment,
          clAmountAndCardSection, clFooter2, clHasLastPayment, clHeader2, clNoPaymentInLast5Mins,
          clPaymentMadeInLast5Mins, clReferenceNumberToCopy, flPaymentPartner, ivAmountAndCardFooter,
          ivBaselineBottomSheetNew1, ivBaselineBottomSheetNew2, ivCalendar, ivCloseSheet,
          ivCloseSheet2, ivCopyReferenceNo, ivExpandPayment, ivNoPaymentDetails, ivPaymentPartner,
          ivSource, separatorBottom, separatorDashed, separatorTop, tvAmountCharged,
          tvAmountChargedLabel, tvAmountPaid, tvAmountPaidLabel, tvLastPaidAmountAndTime,
          tvLastPaymentStatus, tvNoPaymentTableNumber, tvPaymentFailureOne, tvPaymentFailureTwo,
          tvPaymentRefundedOne, tvPaymentRefundedTwo, tvPaymentStatus, tvPaymentSuccessOne,
          tvPaymentSuccessTwo, tvReferenceNumber, tvTableNumber, tvTransactionDateAndTime,
          tvTransactionId);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable. Throwing, rather than returning null, means a caller never receives a partly bound
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
