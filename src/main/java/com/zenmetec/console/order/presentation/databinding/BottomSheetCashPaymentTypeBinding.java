/*
 * Wraps the bottom_sheet_cash_payment_type layout in one object that holds a typed, non-null
 * reference to each of 25 required child views plus the root. The inflate overloads build the view
 * tree and pass it to bind. bind looks up every child by id in a fixed order and then calls the
 * private constructor, which stores each reference in a final field. If any lookup returns null,
 * bind stops at that view and throws an exception naming its id, so a caller never receives a
 * partly filled binding.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances can be made
 * only through bind, directly or via inflate.
 */
public final class BottomSheetCashPaymentTypeBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot. Its type is ConstraintLayout because
   * bind casts the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor. None is null once bind
   * returns, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final Button btnConfirmPayment;

  @NonNull
  public final ConstraintLayout clCustomCash;

  @NonNull
  public final ConstraintLayout clEWallet;

  @NonNull
  public final ConstraintLayout clEdcDevice;

  @NonNull
  public final FrameLayout flButtonContainer;

  @NonNull
  public final FrameLayout flProgressContainer;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final AppCompatImageView ivCloseSheet;

  @NonNull
  public final AppCompatImageView ivCustomCash;

  @NonNull
  public final AppCompatImageView ivEWallet;

  @NonNull
  public final AppCompatImageView ivEdcDevice;

  @NonNull
  public final View loadingOverlay;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of each view it
   * references. Those references are declared in the layout, not in this class.
   */
  @NonNull
  public final Group loadingState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRadioButton rbExactCash;

  @NonNull
  public final AppCompatRadioButton rbNearestCashFactorOfFifty;

  @NonNull
  public final AppCompatRadioButton rbNearestCashFactorOfFive;

  @NonNull
  public final RadioGroup rgCashOptions;

  @NonNull
  public final AppCompatTextView tvCashPaymentLabel;

  @NonNull
  public final AppCompatTextView tvCustomCash;

  @NonNull
  public final AppCompatTextView tvEWallet;

  @NonNull
  public final AppCompatTextView tvEdcDevice;

  @NonNull
  public final AppCompatTextView tvOtherPaymentLabel;

  @NonNull
  public final AppCompatTextView tvPaymentTypeLabel;

  /**
   * Private, so every argument has already passed bind's null checks. The parameter order must
   * match the argument order in bind's constructor call, since several neighbouring parameters
   * share a type and a swap would still compile.
   */
  private BottomSheetCashPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmPayment, @NonNull ConstraintLayout clCustomCash,
      @NonNull ConstraintLayout clEWallet, @NonNull ConstraintLayout clEdcDevice,
      @NonNull FrameLayout flButtonContainer, @NonNull FrameLayout flProgressContainer,
      @NonNull View headerLine, @NonNull ImageView ivBaselineBottomSheetNew,
      @NonNull AppCompatImageView ivCloseSheet, @NonNull AppCompatImageView ivCustomCash,
      @NonNull AppCompatImageView ivEWallet, @NonNull AppCompatImageView ivEdcDevice,
      @NonNull View loadingOverlay, @NonNull Group loadingState, @NonNull ProgressBar progressBar,
      @NonNull AppCompatRadioButton rbExactCash,
      @NonNull AppCompatRadioButton rbNearestCashFactorOfFifty,
      @NonNull AppCompatRadioButton rbNearestCashFactorOfFive, @NonNull RadioGroup rgCashOptions,
      @NonNull AppCompatTextView tvCashPaymentLabel, @NonNull AppCompatTextView tvCustomCash,
      @NonNull AppCompatTextView tvEWallet, @NonNull AppCompatTextView tvEdcDevice,
      @NonNull AppCompatTextView tvOtherPaymentLabel,
      @NonNull AppCompatTextView tvPaymentTypeLabel) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.clCustomCash = clCustomCash;
    this.clEWallet = clEWallet;
    this.clEdcDevice = clEdcDevice;
    this.flButtonContainer = flButtonContainer;
    this.flProgressContainer = flProgressContainer;
    this.headerLine = headerLine;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.ivCloseSheet = ivCloseSheet;
    this.ivCustomCash = ivCustomCash;
    this.ivEWallet = ivEWallet;
    this.ivEdcDevice = ivEdcDevice;
    this.loadingOverlay = loadingOverlay;
    this.loadingState = loadingState;
    this.progressBar = progressBar;
    this.rbExactCash = rbExactCash;
    this.rbNearestCashFactorOfFifty = rbNearestCashFactorOfFifty;
    this.rbNearestCashFactorOfFive = rbNearestCashFactorOfFive;
    this.rgCashOptions = rgCashOptions;
    this.tvCashPaymentLabel = tvCashPaymentLabel;
    this.tvCustomCash = tvCustomCash;
    this.tvEWallet = tvEWallet;
    this.tvEdcDevice = tvEdcDevice;
    this.tvOtherPaymentLabel = tvOtherPaymentLabel;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, which is the view to hand to a dialog or
    // fragment as its content.
    return rootView;
  }

  @NonNull
  public static BottomSheetCashPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCashPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. Inflating with true would return the parent
    // rather than the layout root, and bind would then be cast and searched against the wrong
    // view.
    View root = inflater.inflate(R.layout.bottom_sheet_cash_payment_type, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it. The
    // view is added before bind runs, so it is attached even if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCashPaymentTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A labeled block: any break skips the return and falls through to the throw below. Only the
    // first missing view is reported; lookups after it never run.
    missingId: {
      id = R.id.btn_confirm_payment;
      // The generic result type is inferred from the assignment, so a view that has the right id
      // but an incompatible class causes a ClassCastException here, not the missing-view path.
      Button btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.cl_custom_cash;
      ConstraintLayout clCustomCash = ViewBindings.findChildViewById(rootView, id);
      if (clCustomCash == null) {
        break missingId;
      }

      // Example: if the layout has no cl_e_wallet, btn_confirm_payment and cl_custom_cash are
      // found first. id then holds R.id.cl_e_wallet when the break runs, and that id is the one
      // named in the message.
      id = R.id.cl_e_wallet;
      ConstraintLayout clEWallet = ViewBindings.findChildViewById(rootView, id);
      if (clEWallet == null) {
        break missingId;
      }

      id = R.id.cl_edc_device;
      ConstraintLayout clEdcDevice = ViewBindings.findChildViewById(rootView, id);
      if (clEdcDevice == null) {
        break missingId;
      }

      id = R.id.fl_button_container;
      FrameLayout flButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flButtonContainer == null) {
        break missingId;
      }

      id = R.id.fl_progress_container;
      FrameLayout flProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (flProgressContainer == null) {
        break missingId;
      }

      id = R.id.header_line;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.iv_close_sheet;
      AppCompatImageView ivCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet == null) {
        break missingId;
      }

      id = R.id.iv_custom_cash;
      AppCompatImageView ivCustomCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomCash == null) {
        break missingId;
      }

      id = R.id.iv_e_wallet;
      AppCompatImageView ivEWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivEWallet == null) {
        break missingId;
      }

      id = R.id.iv_edc_device;
      AppCompatImageView ivEdcDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivEdcDevice == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_state;
      // A Group that is absent from the layout takes the same break path as any missing widget. It
      // is required even though it draws nothing itself.
      Group loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_exact_cash;
      AppCompatRadioButton rbExactCash = ViewBindings.findChildViewById(rootView, id);
      if (rbExactCash == null) {
        break missingId;
      }

      id = R.id.rb_nearest_cash_factor_of_fifty;
      AppCompatRadioButton rbNearestCashFactorOfFifty = ViewBindings.findChildViewById(rootView, id);
      if (rbNearestCashFactorOfFifty == null) {
        break missingId;
      }

      id = R.id.rb_nearest_cash_factor_of_five;
      AppCompatRadioButton rbNearestCashFactorOfFive = ViewBindings.findChildViewById(rootView, id);
      if (rbNearestCashFactorOfFive == null) {
        break missingId;
      }

      id = R.id.rg_cash_options;
      RadioGroup rgCashOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgCashOptions == null) {
        break missingId;
      }

      id = R.id.tv_cash_payment_label;
      AppCompatTextView tvCashPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_custom_cash;
      AppCompatTextView tvCustomCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCash == null) {
        break missingId;
      }

      id = R.id.tv_e_wallet;
      AppCompatTextView tvEWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvEWallet == null) {
        break missingId;
      }

      id = R.id.tv_edc_device;
      AppCompatTextView tvEdcDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvEdcDevice == null) {
        break missingId;
      }

      id = R.id.tv_other_payment_label;
      AppCompatTextView tvOtherPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_label;
      AppCompatTextView tvPaymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeLabel == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The cast throws ClassCastException, not the
      // missing-view NullPointerException, if bind was given a root that is not a
      // ConstraintLayout.
      return new BottomSheetCashPaymentTypeBinding((ConstraintLayout) rootView, btnConfirmPayment,
          clCustomCash, clEWallet, clEdcDevice, flButtonContainer, flProgressContainer, headerLine,
          ivBaselineBottomSheetNew, ivCloseSheet, ivCustomCash, ivEWallet, ivEdcDevice,
          loadingOverlay, loadingState, progressBar, rbExactCash, rbNearestCashFactorOfFifty,
          rbNearestCashFactorOfFive, rgCashOptions, tvCashPaymentLabel, tvCustomCash, tvEWallet,
          tvEdcDevice, tvOtherPaymentLabel, tvPaymentTypeLabel);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires, whether it was inflated by inflate
    // or passed straight to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
