/*
 * Binds one QR-history list row: a ConstraintLayout with an icon, id, order-type, payment and
 * table-number texts, an order-type icon and a separator view. The inflate overloads hand a
 * detached root to bind. bind resolves the seven children by id, in declaration order, and returns
 * a binding whose fields are fixed, or throws naming the first absent id.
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

public final class QrHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Named id_2 because bind already has a local int named id in the same scope. The constructor
   * parameter named id stores into this field.
   */
  @NonNull
  public final AppCompatTextView id_2;

  @NonNull
  public final AppCompatTextView orderType;

  @NonNull
  public final AppCompatImageView orderTypeIcon;

  @NonNull
  public final AppCompatTextView paymentTypeOne;

  @NonNull
  public final AppCompatTextView tableNo;

  /**
   * Plain View, so any widget class at this id satisfies the lookup.
   */
  @NonNull
  public final View viewDashSeparator;

  /**
   * Here the parameter id is a text view, not an int; it is stored in id_2.
   */
  private QrHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView id, @NonNull AppCompatTextView orderType,
      @NonNull AppCompatImageView orderTypeIcon, @NonNull AppCompatTextView paymentTypeOne,
      @NonNull AppCompatTextView tableNo, @NonNull View viewDashSeparator) {
    this.rootView = rootView;
    this.icon = icon;
    this.id_2 = id;
    this.orderType = orderType;
    this.orderTypeIcon = orderTypeIcon;
    this.paymentTypeOne = paymentTypeOne;
    this.tableNo = tableNo;
    this.viewDashSeparator = viewDashSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.qr_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrHistoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Checked in the order below. For example, if orderType and tableNo are both missing, only
    // orderType is reported.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // From here the int id holds R.id.id, so a failure at this step produces a message ending in
      // id/id.
      id = R.id.id;
      AppCompatTextView id_2 = ViewBindings.findChildViewById(rootView, id);
      if (id_2 == null) {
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

      id = R.id.tableNo;
      AppCompatTextView tableNo = ViewBindings.findChildViewById(rootView, id);
      if (tableNo == null) {
        break missingId;
      }

      id = R.id.view_dash_separator;
      View viewDashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDashSeparator == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException after all
      // lookups succeed.
      return new QrHistoryItemBinding((ConstraintLayout) rootView, icon, id_2, orderType,
          orderTypeIcon, paymentTypeOne, tableNo, viewDashSeparator);
    }
    // Turns the failed int back into its resource name, for example one ending in
    // id/view_dash_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
