/*
 * Holds typed references to the child views of the order_take_away_item layout, for code that
 * fills in a take-away order row. Inflating goes through the three-argument inflate, which builds
 * the layout and calls bind. bind looks up 24 child views by id in a fixed order and passes them,
 * with the root cast to ConstraintLayout, to the private constructor. A missing view makes bind
 * throw, so every instance has all fields set and getRoot returns the root for display. Several
 * ids match those of the pick-up-later row, but btn_completed here is bound as a LinearLayout
 * rather than a TextView.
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

public final class OrderTakeAwayItemBinding implements ViewBinding {
  /**
   * Only readable through getRoot; it is the very view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelled;

  @NonNull
  public final TextView btnComplete;

  /**
   * Same id name as the TextView in the pick-up-later binding, but here a LinearLayout, so text
   * cannot be set on it directly, and code shared between the two rows must treat this field by
   * its own type.
   */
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

  /**
   * Plain View, so bind accepts any view class under R.id.overlayView and only View members apply
   * here.
   */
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
  public final TextView tvPickupAtLabel;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTableNumber;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, with 25 arguments in the same order as the fields. The parameters are
   * positional and many share the TextView type, so reordering them here or at the call would
   * silently swap views.
   */
  private OrderTakeAwayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelled, @NonNull TextView btnComplete,
      @NonNull LinearLayout btnCompleted, @NonNull TextView btnReady,
      @NonNull ImageButton btnRecallFlow, @NonNull TextView btnRefund,
      @NonNull TextView btnRejected, @NonNull TextView btnUnconfirmed,
      @NonNull TextView btnVoided, @NonNull ImageView ivAggregator,
      @NonNull ImageView ivSelectionControl, @NonNull View overlayView,
      @NonNull TextView textItems, @NonNull TextView tvCompleted,
      @NonNull TextView tvIsPaymentInCash, @NonNull TextView tvItemsCount,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
      @NonNull TextView tvPaymentTotal, @NonNull TextView tvPickupAtLabel,
      @NonNull TextView tvSource, @NonNull TextView tvTableNumber,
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
    this.tvPickupAtLabel = tvPickupAtLabel;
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

  @NonNull
  public static OrderTakeAwayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTakeAwayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout rather than the parent that inflate returns
    // when it attaches. The parent is still passed so inflate can build layout params for the
    // root, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.order_take_away_item, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true, since addView is called on it;
      // the row is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTakeAwayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for all 24 failure checks. Every step writes its id before
    // the lookup, so after a break id names the first view not found, and the views listed after
    // it are never searched.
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
      // The local's declared type sets the cast done by the generic findChildViewById, so a plain
      // TextView under btn_completed in this layout would raise ClassCastException instead of
      // giving null.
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

      id = R.id.tv_pickup_at_label;
      TextView tvPickupAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAtLabel == null) {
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

      // Reached only when none of the 24 lookups returned null; casting rootView requires the
      // layout root to be a ConstraintLayout, which getRoot's return type relies on.
      return new OrderTakeAwayItemBinding((ConstraintLayout) rootView, btnCancelled, btnComplete,
          btnCompleted, btnReady, btnRecallFlow, btnRefund, btnRejected, btnUnconfirmed, btnVoided,
          ivAggregator, ivSelectionControl, overlayView, textItems, tvCompleted, tvIsPaymentInCash,
          tvItemsCount, tvOrderTime, tvOrderType, tvPaymentTotal, tvPickupAtLabel, tvSource,
          tvTableNumber, tvTransactionId, viewLine);
    }
    // Example: with every view present except tv_order_time, id equals R.id.tv_order_time here,
    // and the message ends with its resource name in package:type/entry form, id/tv_order_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the NonNull promise on bind and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
