/*
 * Binds a placeholder layout with a ConstraintLayout root and six required children, five
 * TextViews and one ImageView, exposed as public final fields. The inflate overloads inflate the
 * layout, attach it to a parent only on request, and pass the root to bind. bind resolves each
 * child by id in the order below and builds the binding only when every lookup succeeds. Otherwise
 * it throws naming the first missing id, so a returned binding never holds a null view.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class ShimmerPlaceholderForOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOrderStatus;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvTableNumber;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Private and reached only from bind, after all six lookups returned non-null views in the same
   * order as these parameters.
   */
  private ShimmerPlaceholderForOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOrderStatus, @NonNull ImageView ivOrderType,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
      @NonNull TextView tvTableNumber, @NonNull TextView tvTransactionId) {
    this.rootView = rootView;
    this.btnOrderStatus = btnOrderStatus;
    this.ivOrderType = ivOrderType;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvTableNumber = tvTableNumber;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderForOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no parent layout parameters and leaves it detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderForOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that bind gets this layout's root rather than the parent; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shimmer_placeholder_for_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderForOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Only the first missing child in lookup order is reported: if tv_order_time and
    // tv_table_number were both absent, id would be R.id.tv_order_time when the block is left, and
    // the fifth lookup would never run.
    missingId: {
      id = R.id.btn_order_status;
      TextView btnOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_table_number;
      TextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException here,
      // after all six children were found.
      return new ShimmerPlaceholderForOrderBinding((ConstraintLayout) rootView, btnOrderStatus,
          ivOrderType, tvOrderTime, tvOrderType, tvTableNumber, tvTransactionId);
    }
    // Converts the numeric id of the failed lookup into its full resource name, so the message
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
