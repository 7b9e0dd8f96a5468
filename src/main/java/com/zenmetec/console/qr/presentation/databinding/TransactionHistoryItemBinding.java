/*
 * Binds the transaction history row layout, transaction_history_item, to typed references for its
 * thirteen child views: two icons, nine text fields and two separator views. Either inflate
 * overload inflates the layout and hands the root to bind. Bind then resolves the children one at
 * a time in a fixed order, and the constructor runs only after every one was found. The first
 * missing id stops the chain and becomes the NullPointerException message. All fields are final
 * and non-null, so a caller can use any of them without checking.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

public final class TransactionHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView orderType;

  @NonNull
  public final AppCompatImageView orderTypeIcon;

  @NonNull
  public final AppCompatTextView paymentTypeOne;

  @NonNull
  public final AppCompatTextView paymentTypeTwo;

  @NonNull
  public final AppCompatTextView tableNo;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView totalPayment;

  @NonNull
  public final AppCompatTextView totalPaymentText;

  /**
   * Typed as plain View because only its presence and position are needed, not a widget-specific
   * API; viewDashSeparator1 is the same.
   */
  @NonNull
  public final View viewDashSeparator;

  @NonNull
  public final View viewDashSeparator1;

  private TransactionHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView orderId,
      @NonNull AppCompatTextView orderStatus, @NonNull AppCompatTextView orderType,
      @NonNull AppCompatImageView orderTypeIcon, @NonNull AppCompatTextView paymentTypeOne,
      @NonNull AppCompatTextView paymentTypeTwo, @NonNull AppCompatTextView tableNo,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView totalPayment,
      @NonNull AppCompatTextView totalPaymentText, @NonNull View viewDashSeparator,
      @NonNull View viewDashSeparator1) {
    this.rootView = rootView;
    this.icon = icon;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.orderType = orderType;
    this.orderTypeIcon = orderTypeIcon;
    this.paymentTypeOne = paymentTypeOne;
    this.paymentTypeTwo = paymentTypeTwo;
    this.tableNo = tableNo;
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
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row layout parameters from that
    // parent; attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.transaction_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the constructor parameters. For example, if icon,
    // orderId and order_status resolve but orderType does not, id holds R.id.orderType when the
    // break fires, and the later ids are never checked.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.orderId;
      AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // Resource ids here mix camelCase and snake_case names, so each field's id must be matched
      // to the layout exactly as written, not inferred from the field name.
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

      id = R.id.paymentTypeOne;
      AppCompatTextView paymentTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeOne == null) {
        break missingId;
      }

      id = R.id.paymentTypeTwo;
      AppCompatTextView paymentTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTwo == null) {
        break missingId;
      }

      id = R.id.tableNo;
      AppCompatTextView tableNo = ViewBindings.findChildViewById(rootView, id);
      if (tableNo == null) {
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

      // Each found view is cast to the declared type by the generic lookup, so a view of a
      // different class under this id would fail at assignment rather than at the null check.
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

      // The root itself is cast to ConstraintLayout, so the row's top-level element must be that
      // type.
      return new TransactionHistoryItemBinding((ConstraintLayout) rootView, icon, orderId,
          orderStatus, orderType, orderTypeIcon, paymentTypeOne, paymentTypeTwo, tableNo, time,
          totalPayment, totalPaymentText, viewDashSeparator, viewDashSeparator1);
    }
    // This is reached only by a break, and getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
