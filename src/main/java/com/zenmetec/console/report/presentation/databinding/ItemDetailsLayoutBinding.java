/*
 * Binds R.layout.item_details_layout, a ConstraintLayout that shows the details of an order. Its
 * views cover the merchant name, order and queue numbers, status, order and payment type with an
 * icon, time and total payment, plus two dashed separators and two controls. The inflate overloads
 * create the tree, and bind resolves all fifteen required children in declaration order. The
 * result is a holder whose fields are all non-null. A missing child makes bind throw with that
 * child's resource name instead of leaving a null field for later code.
 */
package com.zenmetec.console.report.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenmetec.console.report.presentation.R;

/**
 * Fields are final and public: callers can write into the views they point to but cannot replace
 * them.
 */
public final class ItemDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn is a plain TextView and btnPrint is a MaterialCardView. Both are only found by id here; no
   * click handling is attached in this class.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final MaterialCardView btnPrint;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Ids mix snake_case (merchant_name) and camelCase (orderNo), while the fields are all
   * camelCase. It is the R.id names used in bind, not the field names, that must match the layout.
   */
  @NonNull
  public final AppCompatTextView merchantName;

  @NonNull
  public final AppCompatTextView orderNo;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView orderType;

  @NonNull
  public final AppCompatImageView orderTypeIcon;

  @NonNull
  public final AppCompatTextView paymentType;

  @NonNull
  public final AppCompatTextView queueNo;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView totalPayment;

  @NonNull
  public final AppCompatTextView totalPaymentText;

  /**
   * The two separators differ only by the trailing _1 in view_dash_separator_1, so swapping the
   * ids in the layout silently swaps these fields.
   */
  @NonNull
  public final View viewDashSeparator;

  @NonNull
  public final View viewDashSeparator1;

  /**
   * Takes sixteen arguments in the order bind passes them. Most share the type AppCompatTextView,
   * so reordering parameters would still compile but wire the wrong views.
   */
  private ItemDetailsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull MaterialCardView btnPrint, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView merchantName, @NonNull AppCompatTextView orderNo,
      @NonNull AppCompatTextView orderStatus, @NonNull AppCompatTextView orderType,
      @NonNull AppCompatImageView orderTypeIcon, @NonNull AppCompatTextView paymentType,
      @NonNull AppCompatTextView queueNo, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView totalPayment, @NonNull AppCompatTextView totalPaymentText,
      @NonNull View viewDashSeparator, @NonNull View viewDashSeparator1) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnPrint = btnPrint;
    this.icon = icon;
    this.merchantName = merchantName;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.orderType = orderType;
    this.orderTypeIcon = orderTypeIcon;
    this.paymentType = paymentType;
    this.queueNo = queueNo;
    this.time = time;
    this.totalPayment = totalPayment;
    this.totalPaymentText = totalPaymentText;
    this.viewDashSeparator = viewDashSeparator;
    this.viewDashSeparator1 = viewDashSeparator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind receives the item root. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the item root, not one of its children: lookups search below it, and the
   * final cast needs a ConstraintLayout.
   */
  @NonNull
  public static ItemDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Worked case: if only total_payment_text is missing, the first twelve lookups succeed and the
    // thirteenth breaks out. id then equals R.id.total_payment_text when the throw runs.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_print;
      MaterialCardView btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      AppCompatTextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.orderNo;
      AppCompatTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderType;
      AppCompatTextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.orderTypeIcon;
      AppCompatImageView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIcon == null) {
        break missingId;
      }

      id = R.id.paymentType;
      AppCompatTextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.queueNo;
      AppCompatTextView queueNo = ViewBindings.findChildViewById(rootView, id);
      if (queueNo == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_payment;
      AppCompatTextView totalPayment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.total_payment_text;
      AppCompatTextView totalPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentText == null) {
        break missingId;
      }

      id = R.id.view_dash_separator;
      View viewDashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDashSeparator == null) {
        break missingId;
      }

      id = R.id.view_dash_separator_1;
      View viewDashSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashSeparator1 == null) {
        break missingId;
      }

      return new ItemDetailsLayoutBinding((ConstraintLayout) rootView, btn, btnPrint, icon,
          merchantName, orderNo, orderStatus, orderType, orderTypeIcon, paymentType, queueNo, time,
          totalPayment, totalPaymentText, viewDashSeparator, viewDashSeparator1);
    }
    // The resource name is resolved only on this failure path, never while binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
