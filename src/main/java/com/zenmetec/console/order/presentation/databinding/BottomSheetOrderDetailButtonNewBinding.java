/*
 * View binding for the bottom_sheet_order_detail_button_new layout that either inflates the layout
 * or wraps an existing view tree. It exposes the root LinearLayout and ten children as final
 * fields: six MaterialButtons and four LinearLayouts. Both inflate overloads end in bind(), which
 * looks up each child by id in a fixed order. A binding is built only when all ten are found;
 * otherwise bind() throws a NullPointerException naming the missing id.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.order.presentation.R;

public final class BottomSheetOrderDetailButtonNewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAcceptOrderNew;

  @NonNull
  public final MaterialButton btnCustomerReceiptNew;

  @NonNull
  public final MaterialButton btnKitchenReceiptNew;

  @NonNull
  public final MaterialButton btnOrderDeliveredNew;

  @NonNull
  public final MaterialButton btnOrderRejectedNew;

  @NonNull
  public final MaterialButton btnRejectNew;

  @NonNull
  public final LinearLayout layoutAcceptOrderNew;

  @NonNull
  public final LinearLayout layoutOrderCompleteNew;

  @NonNull
  public final LinearLayout layoutOrderRejectedNew;

  @NonNull
  public final LinearLayout layoutPrintReceiptNew;

  private BottomSheetOrderDetailButtonNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAcceptOrderNew, @NonNull MaterialButton btnCustomerReceiptNew,
      @NonNull MaterialButton btnKitchenReceiptNew, @NonNull MaterialButton btnOrderDeliveredNew,
      @NonNull MaterialButton btnOrderRejectedNew, @NonNull MaterialButton btnRejectNew,
      @NonNull LinearLayout layoutAcceptOrderNew, @NonNull LinearLayout layoutOrderCompleteNew,
      @NonNull LinearLayout layoutOrderRejectedNew, @NonNull LinearLayout layoutPrintReceiptNew) {
    this.rootView = rootView;
    this.btnAcceptOrderNew = btnAcceptOrderNew;
    this.btnCustomerReceiptNew = btnCustomerReceiptNew;
    this.btnKitchenReceiptNew = btnKitchenReceiptNew;
    this.btnOrderDeliveredNew = btnOrderDeliveredNew;
    this.btnOrderRejectedNew = btnOrderRejectedNew;
    this.btnRejectNew = btnRejectNew;
    this.layoutAcceptOrderNew = layoutAcceptOrderNew;
    this.layoutOrderCompleteNew = layoutOrderCompleteNew;
    this.layoutOrderRejectedNew = layoutOrderRejectedNew;
    this.layoutPrintReceiptNew = layoutPrintReceiptNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderDetailButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and layout parameters declared on its root
    // tag are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderDetailButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root, but passing parent still lets the root's layout
    // parameters be built for that parent. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_order_detail_button_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderDetailButtonNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the error path with id still set to the missing view.
    missingId: {
      // Lookups search the root's descendants, not the root itself, and run in this order. When
      // several views are missing, only the first one in this sequence is reported.
      id = R.id.btn_accept_order_new;
      MaterialButton btnAcceptOrderNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptOrderNew == null) {
        break missingId;
      }

      id = R.id.btn_customer_receipt_new;
      MaterialButton btnCustomerReceiptNew = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerReceiptNew == null) {
        break missingId;
      }

      id = R.id.btn_kitchen_receipt_new;
      MaterialButton btnKitchenReceiptNew = ViewBindings.findChildViewById(rootView, id);
      if (btnKitchenReceiptNew == null) {
        break missingId;
      }

      id = R.id.btn_order_delivered_new;
      MaterialButton btnOrderDeliveredNew = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDeliveredNew == null) {
        break missingId;
      }

      id = R.id.btn_order_rejected_new;
      MaterialButton btnOrderRejectedNew = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRejectedNew == null) {
        break missingId;
      }

      id = R.id.btn_reject_new;
      MaterialButton btnRejectNew = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectNew == null) {
        break missingId;
      }

      id = R.id.layout_accept_order_new;
      LinearLayout layoutAcceptOrderNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcceptOrderNew == null) {
        break missingId;
      }

      id = R.id.layout_order_complete_new;
      LinearLayout layoutOrderCompleteNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderCompleteNew == null) {
        break missingId;
      }

      id = R.id.layout_order_rejected_new;
      LinearLayout layoutOrderRejectedNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderRejectedNew == null) {
        break missingId;
      }

      id = R.id.layout_print_receipt_new;
      LinearLayout layoutPrintReceiptNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintReceiptNew == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new BottomSheetOrderDetailButtonNewBinding((LinearLayout) rootView, btnAcceptOrderNew,
          btnCustomerReceiptNew, btnKitchenReceiptNew, btnOrderDeliveredNew, btnOrderRejectedNew,
          btnRejectNew, layoutAcceptOrderNew, layoutOrderCompleteNew, layoutOrderRejectedNew,
          layoutPrintReceiptNew);
    }
    // Turns the numeric id into its full resource name. For example, if btn_kitchen_receipt_new
    // were absent, the first two lookups would pass, the third would break out, and the message
    // would end with that id's name in package:id/btn_kitchen_receipt_new form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
