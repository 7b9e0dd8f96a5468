/*
 * Binds the payment-details bottom sheet layout to typed view references. inflate turns the layout
 * resource into a view tree. bind then looks up each required child by ID and passes them all to
 * the private constructor, which stores them in final fields; the root is returned by getRoot. The
 * header field is itself a nested binding built from an included sub-layout. Lookup stops at the
 * first missing child and throws, so a returned instance has every field set.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenmetec.android.ui.R;

public final class FragmentPaymentDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountCharged;

  @NonNull
  public final AppCompatTextView amountPaid;

  @NonNull
  public final AppCompatImageView bottomDesign;

  @NonNull
  public final AppCompatTextView dateAndTime;

  /**
   * Wraps the included header sub-layout; that layout's views are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final BottomSheetDetailHeaderBinding header;

  @NonNull
  public final ConstraintLayout isPaymentData;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final MaterialCardView payment;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final AppCompatTextView paymentType;

  @NonNull
  public final MaterialCardView redeemBtn;

  @NonNull
  public final AppCompatTextView referrenceNo;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView totalAmountCharged;

  @NonNull
  public final View viewDashSeparator1;

  @NonNull
  public final View viewDashSeparator2;

  @NonNull
  public final View viewDashSeparator3;

  /**
   * Private, so every instance comes from bind (directly or via inflate), and bind passes only
   * non-null views.
   */
  private FragmentPaymentDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountCharged, @NonNull AppCompatTextView amountPaid,
      @NonNull AppCompatImageView bottomDesign, @NonNull AppCompatTextView dateAndTime,
      @NonNull BottomSheetDetailHeaderBinding header,
      @NonNull ConstraintLayout isPaymentData, @NonNull ImageView ivBaselineBottomSheetNew,
      @NonNull AppCompatTextView orderStatus, @NonNull MaterialCardView payment,
      @NonNull AppCompatImageView paymentIcon, @NonNull AppCompatTextView paymentType,
      @NonNull MaterialCardView redeemBtn, @NonNull AppCompatTextView referrenceNo,
      @NonNull AppCompatTextView totalAmount, @NonNull AppCompatTextView totalAmountCharged,
      @NonNull View viewDashSeparator1, @NonNull View viewDashSeparator2,
      @NonNull View viewDashSeparator3) {
    this.rootView = rootView;
    this.amountCharged = amountCharged;
    this.amountPaid = amountPaid;
    this.bottomDesign = bottomDesign;
    this.dateAndTime = dateAndTime;
    this.header = header;
    this.isPaymentData = isPaymentData;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.orderStatus = orderStatus;
    this.payment = payment;
    this.paymentIcon = paymentIcon;
    this.paymentType = paymentType;
    this.redeemBtn = redeemBtn;
    this.referrenceNo = referrenceNo;
    this.totalAmount = totalAmount;
    this.totalAmountCharged = totalAmountCharged;
    this.viewDashSeparator1 = viewDashSeparator1;
    this.viewDashSeparator2 = viewDashSeparator2;
    this.viewDashSeparator3 = viewDashSeparator3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached; the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because inflating with true would
    // return the parent rather than the new root, and bind needs the layout's own root. The parent
    // is still passed so the root's layout params are made for that container type.
    View root = inflater.inflate(R.layout.fragment_payment_details_bottom_sheet, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with attachToParent true and a null parent this call
      // throws.
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block, id still
    // holds the ID that failed and the code after the block can name it.
    missingId: {
      id = R.id.amountCharged;
      // findChildViewById searches inside rootView and returns null when no view has that ID; the
      // assignment casts the result, so a view of another class under this ID throws
      // ClassCastException.
      AppCompatTextView amountCharged = ViewBindings.findChildViewById(rootView, id);
      if (amountCharged == null) {
        break missingId;
      }

      id = R.id.amountPaid;
      AppCompatTextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.bottomDesign;
      AppCompatImageView bottomDesign = ViewBindings.findChildViewById(rootView, id);
      if (bottomDesign == null) {
        break missingId;
      }

      id = R.id.dateAndTime;
      AppCompatTextView dateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTime == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and then handed to the header's own bind, which checks that
      // sub-layout's children and can throw its own missing-ID error before the remaining lookups
      // here run.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      BottomSheetDetailHeaderBinding headerBinding = BottomSheetDetailHeaderBinding.bind(header);

      id = R.id.isPaymentData;
      ConstraintLayout isPaymentData = ViewBindings.findChildViewById(rootView, id);
      if (isPaymentData == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.order_status;
      AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payment;
      MaterialCardView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.paymentType;
      AppCompatTextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.redeemBtn;
      MaterialCardView redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.referrenceNo;
      AppCompatTextView referrenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referrenceNo == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      AppCompatTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountCharged;
      AppCompatTextView totalAmountCharged = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountCharged == null) {
        break missingId;
      }

      id = R.id.view_dash_separator_1;
      View viewDashSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_dash_separator_2;
      View viewDashSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashSeparator2 == null) {
        break missingId;
      }

      id = R.id.view_dash_separator_3;
      View viewDashSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashSeparator3 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPaymentDetailsBottomSheetBinding((ConstraintLayout) rootView,
          amountCharged, amountPaid, bottomDesign, dateAndTime, headerBinding, isPaymentData,
          ivBaselineBottomSheetNew, orderStatus, payment, paymentIcon, paymentType, redeemBtn,
          referrenceNo, totalAmount, totalAmountCharged, viewDashSeparator1, viewDashSeparator2,
          viewDashSeparator3);
    }
    // Reached only through a break. Example: if amountPaid and orderStatus are both absent,
    // amountPaid is checked first, id is left as R.id.amountPaid, and getResourceName turns it
    // into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what keeps the @NonNull return of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
