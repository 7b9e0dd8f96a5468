/*
 * Wraps one inflated order_item_dine_in layout and exposes its 23 required child views as final
 * fields. It follows the same path as the delivery row binding: inflate builds the tree, then bind
 * resolves every id in a fixed order, constructs the object only when all are found, and throws on
 * the first absent view. Compared with the delivery binding, it has no driver allocation,
 * allocation drop-down, locating or delivery-flag views, so code shared between the two rows
 * cannot use those fields here. Once built, the instance holds only these references and never
 * changes them.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

/**
 * Implements ViewBinding, and getRoot returns the ConstraintLayout that bind received.
 */
public final class OrderItemDineInBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so a root of any other class never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public view fields are final and non-null by construction, because bind returns only after
   * every lookup succeeds.
   */
  @NonNull
  public final TextView btnCancelled;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final LinearLayout btnCompleted;

  @NonNull
  public final TextView btnReady;

  @NonNull
  public final ImageButton btnRecallFlow;

  @NonNull
  public final TextView btnRefund;

  @NonNull
  public final TextView btnRejected;

  @NonNull
  public final TextView btnUnconfirmed;

  @NonNull
  public final TextView btnVoided;

  @NonNull
  public final ImageView ivAggregator;

  @NonNull
  public final ImageView ivSelectionControl;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView textItems;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvIsPaymentInCash;

  @NonNull
  public final TextView tvItemsCount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPaymentTotal;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTableNumber;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind. Arguments are positional and mostly TextView, so reordering them here
   * or in the call swaps widgets without a compile error.
   */
  private OrderItemDineInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancelled,
      @NonNull TextView btnComplete, @NonNull LinearLayout btnCompleted,
      @NonNull TextView btnReady, @NonNull ImageButton btnRecallFlow, @NonNull TextView btnRefund,
      @NonNull TextView btnRejected, @NonNull TextView btnUnconfirmed, @NonNull TextView btnVoided,
      @NonNull ImageView ivAggregator, @NonNull ImageView ivSelectionControl,
      @NonNull View overlayView, @NonNull TextView textItems, @NonNull TextView tvCompleted,
      @NonNull TextView tvIsPaymentInCash, @NonNull TextView tvItemsCount,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
      @NonNull TextView tvPaymentTotal, @NonNull TextView tvSource, @NonNull TextView tvTableNumber,
      @NonNull TextView tvTransactionId, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancelled = btnCancelled;
    this.btnComplete = btnComplete;
    this.btnCompleted = btnCompleted;
    this.btnReady = btnReady;
    this.btnRecallFlow = btnRecallFlow;
    this.btnRefund = btnRefund;
    this.btnRejected = btnRejected;
    this.btnUnconfirmed = btnUnconfirmed;
    this.btnVoided = btnVoided;
    this.ivAggregator = ivAggregator;
    this.ivSelectionControl = ivSelectionControl;
    this.overlayView = overlayView;
    this.textItems = textItems;
    this.tvCompleted = tvCompleted;
    this.tvIsPaymentInCash = tvIsPaymentInCash;
    this.tvItemsCount = tvItemsCount;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPaymentTotal = tvPaymentTotal;
    this.tvSource = tvSource;
    this.tvTableNumber = tvTableNumber;
    this.tvTransactionId = tvTransactionId;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root carries no
   * container layout params.
   */
  @NonNull
  public static OrderItemDineInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static OrderItemDineInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs; a given parent still informs the layout params.
    View root = inflater.inflate(R.layout.order_item_dine_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so an exception here comes after the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view holding this layout's children. Lookups search rootView's descendants, and
   * the final cast requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static OrderItemDineInBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so after a break the error can name exactly the first missing
    // view.
    int id;
    // Every failed check breaks out of this block to the throw, and the return inside is the only
    // success path.
    missingId: {
      id = R.id.btn_cancelled;
      TextView btnCancelled = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelled == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_completed;
      LinearLayout btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.btn_ready;
      TextView btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.btn_recall_flow;
      ImageButton btnRecallFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnRecallFlow == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      TextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      // Example: with btn_rejected absent, the six earlier lookups succeed, id stays at
      // R.id.btn_rejected, and the message reports that resource name; later views are never
      // searched.
      id = R.id.btn_rejected;
      TextView btnRejected = ViewBindings.findChildViewById(rootView, id);
      if (btnRejected == null) {
        break missingId;
      }

      id = R.id.btn_unconfirmed;
      TextView btnUnconfirmed = ViewBindings.findChildViewById(rootView, id);
      if (btnUnconfirmed == null) {
        break missingId;
      }

      id = R.id.btn_voided;
      TextView btnVoided = ViewBindings.findChildViewById(rootView, id);
      if (btnVoided == null) {
        break missingId;
      }

      id = R.id.iv_aggregator;
      ImageView ivAggregator = ViewBindings.findChildViewById(rootView, id);
      if (ivAggregator == null) {
        break missingId;
      }

      id = R.id.iv_selection_control;
      ImageView ivSelectionControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionControl == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.text_items;
      TextView textItems = ViewBindings.findChildViewById(rootView, id);
      if (textItems == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_is_payment_in_cash;
      TextView tvIsPaymentInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPaymentInCash == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      TextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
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

      id = R.id.tv_payment_total;
      TextView tvPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTotal == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All 23 views were found; the ConstraintLayout cast can still throw ClassCastException if
      // the root has another class.
      return new OrderItemDineInBinding((ConstraintLayout) rootView, btnCancelled, btnComplete,
          btnCompleted, btnReady, btnRecallFlow, btnRefund, btnRejected, btnUnconfirmed, btnVoided,
          ivAggregator, ivSelectionControl, overlayView, textItems, tvCompleted, tvIsPaymentInCash,
          tvItemsCount, tvOrderTime, tvOrderType, tvPaymentTotal, tvSource, tvTableNumber,
          tvTransactionId, viewLine);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying that name, and no partly built binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
