/*
 * Holds typed references to the views of the refund-verified bottom sheet, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree, and bind resolves thirteen required
 * children by id. bind throws on the first one absent and otherwise passes them to the private
 * constructor. No nested bindings are involved, and the fields are fixed once the instance exists.
 */
package com.zenmetec.console.refundOrVoid.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.refundOrVoid.presentation.R;

@SuppressWarnings("all")
public final class FragmentRefundVerfiedBottomSheetBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountPaid;

  @NonNull
  public final AppCompatTextView amountRefunded;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatImageView doneCheck;

  @NonNull
  public final AppCompatImageView ivBaselineBottomSheetNew;

  @NonNull
  public final AppCompatTextView paidAmount;

  /**
   * Typed LinearLayout, so anything set through this field, such as a click listener, applies to
   * the whole container.
   */
  @NonNull
  public final LinearLayout printBtn;

  /**
   * Typed FrameLayout, not a progress widget, so only general view properties such as visibility
   * are reachable through it.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final AppCompatTextView refundCompleted;

  @NonNull
  public final AppCompatTextView refundedAmount;

  @NonNull
  public final AppCompatTextView refundedDescription;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentRefundVerfiedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountPaid, @NonNull AppCompatTextView amountRefunded,
      @NonNull AppCompatTextView cancelBtn, @NonNull AppCompatImageView doneCheck,
      @NonNull AppCompatImageView ivBaselineBottomSheetNew, @NonNull AppCompatTextView paidAmount,
      @NonNull LinearLayout printBtn, @NonNull FrameLayout progressBar,
      @NonNull AppCompatTextView refundCompleted, @NonNull AppCompatTextView refundedAmount,
      @NonNull AppCompatTextView refundedDescription, @NonNull View separator,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.amountRefunded = amountRefunded;
    this.cancelBtn = cancelBtn;
    this.doneCheck = doneCheck;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.paidAmount = paidAmount;
    this.printBtn = printBtn;
    this.progressBar = progressBar;
    this.refundCompleted = refundCompleted;
    this.refundedAmount = refundedAmount;
    this.refundedDescription = refundedDescription;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundVerfiedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundVerfiedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root, not the parent. A non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_refund_verfied_bottom_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundVerfiedBottomSheetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id still held in "id".
    int id;
    // The first lookup that returns null leaves the block with id unchanged. For example, if
    // amount_paid and amount_refunded are found but cancelBtn is not, the exception names the
    // resource ending in id/cancelBtn.
    missingId: {
      // This amountPaid comes from R.id.amount_paid, a different id from the R.id.amountPaid that
      // the refund-option binding uses for its field of the same name.
      id = R.id.amount_paid;
      AppCompatTextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.amount_refunded;
      AppCompatTextView amountRefunded = ViewBindings.findChildViewById(rootView, id);
      if (amountRefunded == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.done_check;
      AppCompatImageView doneCheck = ViewBindings.findChildViewById(rootView, id);
      if (doneCheck == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      AppCompatImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.paid_amount;
      AppCompatTextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.printBtn;
      LinearLayout printBtn = ViewBindings.findChildViewById(rootView, id);
      if (printBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refund_completed;
      AppCompatTextView refundCompleted = ViewBindings.findChildViewById(rootView, id);
      if (refundCompleted == null) {
        break missingId;
      }

      id = R.id.refunded_amount;
      AppCompatTextView refundedAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundedAmount == null) {
        break missingId;
      }

      id = R.id.refunded_description;
      AppCompatTextView refundedDescription = ViewBindings.findChildViewById(rootView, id);
      if (refundedDescription == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all thirteen views are found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentRefundVerfiedBottomSheetBinding((ConstraintLayout) rootView, amountPaid,
          amountRefunded, cancelBtn, doneCheck, ivBaselineBottomSheetNew, paidAmount, printBtn,
          progressBar, refundCompleted, refundedAmount, refundedDescription, separator, title);
    }
    // Converts the held int id to its package:type/entry resource name for the message; an unknown
    // id throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
