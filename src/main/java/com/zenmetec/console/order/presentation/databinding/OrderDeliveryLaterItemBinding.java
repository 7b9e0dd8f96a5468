/*
 * Collects the 27 required child views of an order item layout under a ConstraintLayout root into
 * public final fields, so callers reach each one without their own lookups. Both inflate overloads
 * inflate the layout without attaching it, attach it to the parent only on request, and pass the
 * root to bind. bind looks up every child by id in a fixed order, stops at the first one it cannot
 * find and throws with that view's resource name; only when all 27 are found does it call the
 * private constructor. A returned binding therefore never has a null field, and a layout edit that
 * drops or renames any of these ids makes every bind of this layout fail.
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

public final class OrderDeliveryLaterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class must match the class of the view with that id in the layout; bind
   * casts to it, and a mismatch surfaces there as a ClassCastException.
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
  public final TextView btnCompleted;

  @NonNull
  public final LinearLayout btnLocating;

  @NonNull
  public final ImageButton btnLocatingDropdown;

  @NonNull
  public final TextView btnReady;

  @NonNull
  public final TextView btnRejected;

  @NonNull
  public final TextView btnUnconfirm;

  @NonNull
  public final TextView btnVoided;

  @NonNull
  public final ImageView ivAggregator;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final TextView textItems;

  @NonNull
  public final TextView tvAllocateDriver;

  @NonNull
  public final TextView tvIsDelivery;

  @NonNull
  public final TextView tvIsPaymentInCash;

  @NonNull
  public final TextView tvItemsCount;

  @NonNull
  public final TextView tvLocating;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPaymentTotal;

  @NonNull
  public final TextView tvPickupAtLabel;

  @NonNull
  public final TextView tvPickupTime;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTableNumber;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the same order as the lookups in bind, and bind is the only caller, so every
   * argument is already known to be non-null.
   */
  private OrderDeliveryLaterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAllocateDriver, @NonNull ImageButton btnAllocationDropDown,
      @NonNull TextView btnCancelled, @NonNull TextView btnComplete, @NonNull TextView btnCompleted,
      @NonNull LinearLayout btnLocating, @NonNull ImageButton btnLocatingDropdown,
      @NonNull TextView btnReady, @NonNull TextView btnRejected, @NonNull TextView btnUnconfirm,
      @NonNull TextView btnVoided, @NonNull ImageView ivAggregator,
      @NonNull LinearLayout llOrderTime, @NonNull TextView textItems,
      @NonNull TextView tvAllocateDriver, @NonNull TextView tvIsDelivery,
      @NonNull TextView tvIsPaymentInCash, @NonNull TextView tvItemsCount,
      @NonNull TextView tvLocating, @NonNull TextView tvOrderType, @NonNull TextView tvPaymentTotal,
      @NonNull TextView tvPickupAtLabel, @NonNull TextView tvPickupTime,
      @NonNull TextView tvSource, @NonNull TextView tvTableNumber,
      @NonNull TextView tvTransactionId, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAllocateDriver = btnAllocateDriver;
    this.btnAllocationDropDown = btnAllocationDropDown;
    this.btnCancelled = btnCancelled;
    this.btnComplete = btnComplete;
    this.btnCompleted = btnCompleted;
    this.btnLocating = btnLocating;
    this.btnLocatingDropdown = btnLocatingDropdown;
    this.btnReady = btnReady;
    this.btnRejected = btnRejected;
    this.btnUnconfirm = btnUnconfirm;
    this.btnVoided = btnVoided;
    this.ivAggregator = ivAggregator;
    this.llOrderTime = llOrderTime;
    this.textItems = textItems;
    this.tvAllocateDriver = tvAllocateDriver;
    this.tvIsDelivery = tvIsDelivery;
    this.tvIsPaymentInCash = tvIsPaymentInCash;
    this.tvItemsCount = tvItemsCount;
    this.tvLocating = tvLocating;
    this.tvOrderType = tvOrderType;
    this.tvPaymentTotal = tvPaymentTotal;
    this.tvPickupAtLabel = tvPickupAtLabel;
    this.tvPickupTime = tvPickupTime;
    this.tvSource = tvSource;
    this.tvTableNumber = tvTableNumber;
    this.tvTransactionId = tvTransactionId;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root typed as ConstraintLayout instead of plain View, so callers need no cast to
   * use ConstraintLayout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDeliveryLaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater applies no parent layout parameters and leaves the root
    // detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDeliveryLaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that bind gets the layout's own root and not the
    // parent; attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_delivery_later_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDeliveryLaterItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order below and stop at the first miss, so only one id is ever reported:
    // if both btn_complete and tv_source were absent, the search stops at the fourth lookup with
    // id set to R.id.btn_complete, and tv_source is never searched.
    missingId: {
      id = R.id.btn_allocate_driver;
      // The generic lookup is assigned to a LinearLayout, so a view with this id of another class
      // fails here with ClassCastException rather than reaching the null check.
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
      TextView btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.btn_locating;
      LinearLayout btnLocating = ViewBindings.findChildViewById(rootView, id);
      if (btnLocating == null) {
        break missingId;
      }

      id = R.id.btn_locating_dropdown;
      ImageButton btnLocatingDropdown = ViewBindings.findChildViewById(rootView, id);
      if (btnLocatingDropdown == null) {
        break missingId;
      }

      id = R.id.btn_ready;
      TextView btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.btn_rejected;
      TextView btnRejected = ViewBindings.findChildViewById(rootView, id);
      if (btnRejected == null) {
        break missingId;
      }

      id = R.id.btn_unconfirm;
      TextView btnUnconfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnUnconfirm == null) {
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

      id = R.id.ll_order_time;
      LinearLayout llOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTime == null) {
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

      id = R.id.tv_locating;
      TextView tvLocating = ViewBindings.findChildViewById(rootView, id);
      if (tvLocating == null) {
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

      id = R.id.tv_pickup_time;
      TextView tvPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTime == null) {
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
      // Declared as plain View, so a view of any class with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The inflated layout's top view must be a ConstraintLayout; binding any other root type
      // throws ClassCastException at this cast, after all 27 lookups have succeeded.
      return new OrderDeliveryLaterItemBinding((ConstraintLayout) rootView, btnAllocateDriver,
          btnAllocationDropDown, btnCancelled, btnComplete, btnCompleted, btnLocating,
          btnLocatingDropdown, btnReady, btnRejected, btnUnconfirm, btnVoided, ivAggregator,
          llOrderTime, textItems, tvAllocateDriver, tvIsDelivery, tvIsPaymentInCash, tvItemsCount,
          tvLocating, tvOrderType, tvPaymentTotal, tvPickupAtLabel, tvPickupTime, tvSource,
          tvTableNumber, tvTransactionId, viewLine);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full name in
    // package:type/entry form, such as one ending in id/btn_complete, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced; a caller that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
