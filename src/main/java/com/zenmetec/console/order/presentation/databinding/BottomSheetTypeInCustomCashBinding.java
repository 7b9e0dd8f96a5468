/*
 * Holds typed references to the views of the bottom_sheet_type_in_custom_cash layout, so callers
 * can reach its buttons, keypad rows, digit texts, loading views and bill texts without repeated
 * id lookups. A caller either inflates the layout through one of the two inflate methods or passes
 * an already inflated root to bind. Both paths end in bind, which looks up each required id under
 * the root and builds the object through the private constructor. Once built, the instance only
 * stores these references and hands back the root through getRoot, so its fields stay tied to that
 * one view tree.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

/**
 * Implements ViewBinding so that code written against that interface can get the root view through
 * getRoot without knowing which layout it came from.
 */
public final class BottomSheetTypeInCustomCashBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is kept private and exposed only through getRoot, which
   * narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmPayment;

  @NonNull
  public final AppCompatTextView btnSameAsCharge;

  @NonNull
  public final FrameLayout flButtonContainer;

  @NonNull
  public final FrameLayout flOrderBill;

  @NonNull
  public final FrameLayout flProgressContainer;

  @NonNull
  public final AppCompatImageView ivCloseSheet;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayoutCompat llDotZeroAndBack;

  @NonNull
  public final LinearLayoutCompat llFourFiveAndSix;

  @NonNull
  public final LinearLayoutCompat llOneTwoAndThree;

  @NonNull
  public final LinearLayoutCompat llSevenEightAndNine;

  @NonNull
  public final View loadingOverlay;

  /**
   * A ConstraintLayout Group draws nothing itself, but changing its visibility applies to every
   * view it references in the layout.
   */
  @NonNull
  public final Group loadingState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvAmountEntered;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDot;

  @NonNull
  public final AppCompatTextView tvEight;

  @NonNull
  public final AppCompatTextView tvFive;

  @NonNull
  public final AppCompatTextView tvFour;

  @NonNull
  public final AppCompatTextView tvNine;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvOrderBill;

  @NonNull
  public final AppCompatTextView tvOrderBillLabel;

  @NonNull
  public final AppCompatTextView tvSeven;

  @NonNull
  public final AppCompatTextView tvSix;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatTextView tvWarningAmountLessThanBill;

  @NonNull
  public final AppCompatTextView tvZero;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor checks nothing and just stores each reference.
   */
  private BottomSheetTypeInCustomCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmPayment, @NonNull AppCompatTextView btnSameAsCharge,
      @NonNull FrameLayout flButtonContainer, @NonNull FrameLayout flOrderBill,
      @NonNull FrameLayout flProgressContainer, @NonNull AppCompatImageView ivCloseSheet,
      @NonNull AppCompatImageView ivDelete, @NonNull LinearLayoutCompat llDotZeroAndBack,
      @NonNull LinearLayoutCompat llFourFiveAndSix,
      @NonNull LinearLayoutCompat llOneTwoAndThree,
      @NonNull LinearLayoutCompat llSevenEightAndNine, @NonNull View loadingOverlay,
      @NonNull Group loadingState, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvAmountEntered, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvDot, @NonNull AppCompatTextView tvEight,
      @NonNull AppCompatTextView tvFive, @NonNull AppCompatTextView tvFour,
      @NonNull AppCompatTextView tvNine, @NonNull AppCompatTextView tvOne,
      @NonNull AppCompatTextView tvOrderBill, @NonNull AppCompatTextView tvOrderBillLabel,
      @NonNull AppCompatTextView tvSeven, @NonNull AppCompatTextView tvSix,
      @NonNull AppCompatTextView tvThree, @NonNull AppCompatTextView tvTwo,
      @NonNull AppCompatTextView tvWarningAmountLessThanBill, @NonNull AppCompatTextView tvZero) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.btnSameAsCharge = btnSameAsCharge;
    this.flButtonContainer = flButtonContainer;
    this.flOrderBill = flOrderBill;
    this.flProgressContainer = flProgressContainer;
    this.ivCloseSheet = ivCloseSheet;
    this.ivDelete = ivDelete;
    this.llDotZeroAndBack = llDotZeroAndBack;
    this.llFourFiveAndSix = llFourFiveAndSix;
    this.llOneTwoAndThree = llOneTwoAndThree;
    this.llSevenEightAndNine = llSevenEightAndNine;
    this.loadingOverlay = loadingOverlay;
    this.loadingState = loadingState;
    this.progressBar = progressBar;
    this.tvAmountEntered = tvAmountEntered;
    this.tvCurrency = tvCurrency;
    this.tvDot = tvDot;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvOrderBill = tvOrderBill;
    this.tvOrderBillLabel = tvOrderBillLabel;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvWarningAmountLessThanBill = tvWarningAmountLessThanBill;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view passed to bind, not a copy, so changes made through getRoot and
    // through the fields act on one tree.
    return rootView;
  }

  @NonNull
  public static BottomSheetTypeInCustomCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTypeInCustomCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // the parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.bottom_sheet_type_in_custom_cash, parent, false);
    // Attachment is done here by hand, so parent must be non-null whenever attachToParent is true,
    // or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 30 child views in a fixed order and stops at the first id that has no matching
   * view below rootView.
   */
  @NonNull
  public static BottomSheetTypeInCustomCashBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before searching, and a null result breaks out of this block, which skips
    // the constructor call. Because the lookups run in the order below, a root that lacks several
    // ids reports only the first one: if both tv_dot and tv_zero are absent, the message names
    // tv_dot.
    missingId: {
      id = R.id.btn_confirm_payment;
      // findChildViewById looks only below rootView, not at rootView itself, and finds nothing
      // when rootView is not a ViewGroup, so such a root fails at this first check.
      Button btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.btn_same_as_charge;
      // The result type is inferred from the variable, so a view found under this id whose class
      // is not AppCompatTextView fails with ClassCastException here, before the null check.
      AppCompatTextView btnSameAsCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnSameAsCharge == null) {
        break missingId;
      }

      id = R.id.fl_button_container;
      FrameLayout flButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flButtonContainer == null) {
        break missingId;
      }

      id = R.id.fl_order_bill;
      FrameLayout flOrderBill = ViewBindings.findChildViewById(rootView, id);
      if (flOrderBill == null) {
        break missingId;
      }

      id = R.id.fl_progress_container;
      FrameLayout flProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (flProgressContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_sheet;
      AppCompatImageView ivCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_dot_zero_and_back;
      LinearLayoutCompat llDotZeroAndBack = ViewBindings.findChildViewById(rootView, id);
      if (llDotZeroAndBack == null) {
        break missingId;
      }

      id = R.id.ll_four_five_and_six;
      LinearLayoutCompat llFourFiveAndSix = ViewBindings.findChildViewById(rootView, id);
      if (llFourFiveAndSix == null) {
        break missingId;
      }

      id = R.id.ll_one_two_and_three;
      LinearLayoutCompat llOneTwoAndThree = ViewBindings.findChildViewById(rootView, id);
      if (llOneTwoAndThree == null) {
        break missingId;
      }

      id = R.id.ll_seven_eight_and_nine;
      LinearLayoutCompat llSevenEightAndNine = ViewBindings.findChildViewById(rootView, id);
      if (llSevenEightAndNine == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      // Typed as plain View, so any view class under this id is accepted.
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_state;
      // A Group found under this id only passes if it is a ConstraintLayout Group, because the
      // assignment casts to that type.
      Group loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_amount_entered;
      AppCompatTextView tvAmountEntered = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountEntered == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      AppCompatTextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      AppCompatTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      AppCompatTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      AppCompatTextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_order_bill;
      AppCompatTextView tvOrderBill = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBill == null) {
        break missingId;
      }

      id = R.id.tv_order_bill_label;
      AppCompatTextView tvOrderBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBillLabel == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      AppCompatTextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      AppCompatTextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_warning_amount_less_than_bill;
      AppCompatTextView tvWarningAmountLessThanBill = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningAmountLessThanBill == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      AppCompatTextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // Reached only when all 30 lookups have succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BottomSheetTypeInCustomCashBinding((ConstraintLayout) rootView, btnConfirmPayment,
          btnSameAsCharge, flButtonContainer, flOrderBill, flProgressContainer, ivCloseSheet,
          ivDelete, llDotZeroAndBack, llFourFiveAndSix, llOneTwoAndThree, llSevenEightAndNine,
          loadingOverlay, loadingState, progressBar, tvAmountEntered, tvCurrency, tvDot, tvEight,
          tvFive, tvFour, tvNine, tvOne, tvOrderBill, tvOrderBillLabel, tvSeven, tvSix, tvThree,
          tvTwo, tvWarningAmountLessThanBill, tvZero);
    }
    // Reachable only through a break. getResourceName turns the failed numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field, because no instance is ever built
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
