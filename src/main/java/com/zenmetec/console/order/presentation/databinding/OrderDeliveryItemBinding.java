/*
 * Wraps one inflated order_delivery_item layout and exposes its 28 required child views as final
 * fields, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which looks up each child by id in a fixed order and only then calls
 * the private constructor. If any lookup fails, bind stops there and throws, naming the missing
 * id, so a returned instance always holds all 28 references. The instance keeps no other state,
 * and every field is set once in the constructor and never reassigned.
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
 * Implements ViewBinding so code that works with any binding can reach the row's top view through
 * getRoot.
 */
public final class OrderDeliveryItemBinding implements ViewBinding {
  /**
   * Top view of the layout, typed as ConstraintLayout because bind casts the passed root to that
   * class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and comes from a successful lookup in bind, so none is
   * null once an instance exists.
   */
  @NonNull
  public final LinearLayout btnAllocateDriver;

  @NonNull
  public final ImageButton btnAllocationDropDown;

  @NonNull
  public final TextView btnCancelled;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final LinearLayout btnCompleted;

  @NonNull
  public final TextView btnLocating;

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
  public final TextView tvAllocateDriver;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvIsDelivery;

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
   * Private so that instances come only from bind, which has already checked every argument.
   * Parameter order must match the call in bind exactly, because many parameters share the
   * TextView type and a swap would still compile.
   */
  private OrderDeliveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAllocateDriver, @NonNull ImageButton btnAllocationDropDown,
      @NonNull TextView btnCancelled, @NonNull TextView btnComplete,
      @NonNull LinearLayout btnCompleted, @NonNull TextView btnLocating, @NonNull TextView btnReady,
      @NonNull ImageButton btnRecallFlow, @NonNull TextView btnRefund,
      @NonNull TextView btnRejected, @NonNull TextView btnUnconfirmed, @NonNull TextView btnVoided,
      @NonNull ImageView ivAggregator, @NonNull ImageView ivSelectionControl,
      @NonNull View overlayView, @NonNull TextView textItems, @NonNull TextView tvAllocateDriver,
      @NonNull TextView tvCompleted, @NonNull TextView tvIsDelivery,
      @NonNull TextView tvIsPaymentInCash, @NonNull TextView tvItemsCount,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
      @NonNull TextView tvPaymentTotal, @NonNull TextView tvSource, @NonNull TextView tvTableNumber,
      @NonNull TextView tvTransactionId, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAllocateDriver = btnAllocateDriver;
    this.btnAllocationDropDown = btnAllocationDropDown;
    this.btnCancelled = btnCancelled;
    this.btnComplete = btnComplete;
    this.btnCompleted = btnCompleted;
    this.btnLocating = btnLocating;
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
    this.tvAllocateDriver = tvAllocateDriver;
    this.tvCompleted = tvCompleted;
    this.tvIsDelivery = tvIsDelivery;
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

  /**
   * Returns the same root object that bind received or that inflate produced, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static OrderDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static OrderDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater returns the parent rather than the
    // inflated root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.order_delivery_item, parent, false);
    // Attaching by hand keeps the returned root as the inflated layout rather than the parent, and
    // addView places it after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout, for example a row inflated elsewhere.
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public static OrderDeliveryItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which is what the error message reports.
    int id;
    // Labeled block used as a single failure exit: every null check jumps past the return to the
    // throw below, so only a fully resolved set of views reaches the constructor.
    missingId: {
      id = R.id.btn_allocate_driver;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing has this id or rootView is not a ViewGroup. The generic result is cast to the
      // declared type at the assignment, so a view of another class under this id throws
      // ClassCastException.
      LinearLayout btnAllocateDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnAllocateDriver == null) {
        break missingId;
      }

      id = R.id.btn_allocation_drop_down;
      ImageButton btnAllocationDropDown = ViewBindings.findChildViewById(rootView, id);
      if (btnAllocationDropDown == null) {
        break missingId;
      }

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

      // Worked example: if btn_locating were absent, the five earlier lookups succeed, id is left
      // at R.id.btn_locating, the break fires, and the exception text ends with that view's
      // resource name.
      id = R.id.btn_locating;
      TextView btnLocating = ViewBindings.findChildViewById(rootView, id);
      if (btnLocating == null) {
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

      id = R.id.tv_allocate_driver;
      TextView tvAllocateDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocateDriver == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_is_delivery;
      TextView tvIsDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDelivery == null) {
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

      // Last required view; reaching the return below means all 28 lookups returned non-null.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new OrderDeliveryItemBinding((ConstraintLayout) rootView, btnAllocateDriver,
          btnAllocationDropDown, btnCancelled, btnComplete, btnCompleted, btnLocating, btnReady,
          btnRecallFlow, btnRefund, btnRejected, btnUnconfirmed, btnVoided, ivAggregator,
          ivSelectionControl, overlayView, textItems, tvAllocateDriver, tvCompleted, tvIsDelivery,
          tvIsPaymentInCash, tvItemsCount, tvOrderTime, tvOrderType, tvPaymentTotal, tvSource,
          tvTableNumber, tvTransactionId, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, and lookups after the missing one are never attempted, so
    // no partly built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
