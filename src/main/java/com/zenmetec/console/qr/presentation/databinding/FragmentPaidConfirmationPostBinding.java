/*
 * Holds typed references to the views of the fragment_paid_confirmation_post layout, including
 * five included sub-layouts that are wrapped in their own binding objects. inflate builds the tree
 * from the layout and passes its root to bind. bind looks up each view by id, wraps included
 * layouts with BottomSheetTextHeaderBinding or OrderDetailLayoutBinding, and only then constructs
 * the binding. A missing id ends bind with a NullPointerException naming that id, so every field
 * of a returned instance is set.
 */
package com.zenmetec.console.qr.presentation.databinding;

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
import com.zenmetec.console.qr.presentation.R;

public final class FragmentPaidConfirmationPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomDesign;

  @NonNull
  public final AppCompatTextView dishes;

  /**
   * A nested binding rather than a view; its own fields give access to the views inside the
   * included header layout.
   */
  @NonNull
  public final BottomSheetTextHeaderBinding header;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final AppCompatTextView noOfOrders;

  @NonNull
  public final AppCompatTextView orderTime;

  /**
   * remainingBill, serviceCharge, tax and voucher share the OrderDetailLayoutBinding type but are
   * four separate instances. Each is bound to a different included root, so changing views through
   * one does not touch the others.
   */
  @NonNull
  public final OrderDetailLayoutBinding remainingBill;

  @NonNull
  public final MaterialCardView selectPaymentBtn;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final OrderDetailLayoutBinding serviceCharge;

  @NonNull
  public final OrderDetailLayoutBinding tax;

  @NonNull
  public final AppCompatTextView totalBillAmount;

  @NonNull
  public final AppCompatTextView totalBillTag;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final OrderDetailLayoutBinding voucher;

  /**
   * Private so instances are created only by bind; nested bindings arrive already bound, not as
   * raw views.
   */
  private FragmentPaidConfirmationPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomDesign, @NonNull AppCompatTextView dishes,
      @NonNull BottomSheetTextHeaderBinding header, @NonNull ImageView ivBaselineBottomSheetNew,
      @NonNull AppCompatTextView noOfOrders, @NonNull AppCompatTextView orderTime,
      @NonNull OrderDetailLayoutBinding remainingBill, @NonNull MaterialCardView selectPaymentBtn,
      @NonNull View separator, @NonNull View separatorTwo,
      @NonNull OrderDetailLayoutBinding serviceCharge, @NonNull OrderDetailLayoutBinding tax,
      @NonNull AppCompatTextView totalBillAmount, @NonNull AppCompatTextView totalBillTag,
      @NonNull View viewSeparator, @NonNull OrderDetailLayoutBinding voucher) {
    this.rootView = rootView;
    this.bottomDesign = bottomDesign;
    this.dishes = dishes;
    this.header = header;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.noOfOrders = noOfOrders;
    this.orderTime = orderTime;
    this.remainingBill = remainingBill;
    this.selectPaymentBtn = selectPaymentBtn;
    this.separator = separator;
    this.separatorTwo = separatorTwo;
    this.serviceCharge = serviceCharge;
    this.tax = tax;
    this.totalBillAmount = totalBillAmount;
    this.totalBillTag = totalBillTag;
    this.viewSeparator = viewSeparator;
    this.voucher = voucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidConfirmationPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidConfirmationPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches manually afterwards, so the value passed to bind is
    // always the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paid_confirmation_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidConfirmationPostBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomDesign;
      AppCompatImageView bottomDesign = ViewBindings.findChildViewById(rootView, id);
      if (bottomDesign == null) {
        break missingId;
      }

      id = R.id.dishes;
      AppCompatTextView dishes = ViewBindings.findChildViewById(rootView, id);
      if (dishes == null) {
        break missingId;
      }

      id = R.id.header;
      // An included layout is first found as a plain View by its include id, then handed to the
      // nested binding's bind to resolve the views inside it. This happens before the next lookup,
      // so anything that nested bind throws propagates from here before later ids are checked.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      BottomSheetTextHeaderBinding headerBinding = BottomSheetTextHeaderBinding.bind(header);

      // Ids written in snake_case, such as iv_baseline_bottom_sheet_new, map to camelCase field
      // names; the resource name keeps the underscores, and that is what the error message
      // reports.
      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.no_of_orders;
      AppCompatTextView noOfOrders = ViewBindings.findChildViewById(rootView, id);
      if (noOfOrders == null) {
        break missingId;
      }

      id = R.id.order_time;
      AppCompatTextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.remaining_bill;
      View remainingBill = ViewBindings.findChildViewById(rootView, id);
      if (remainingBill == null) {
        break missingId;
      }
      // remaining_bill, service_charge, tax and voucher are each bound separately with the same
      // binding class; passing the wrong view to one of these calls would swap the fields without
      // any error.
      OrderDetailLayoutBinding remainingBillBinding = OrderDetailLayoutBinding.bind(remainingBill);

      id = R.id.selectPaymentBtn;
      MaterialCardView selectPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorTwo;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.service_charge;
      View serviceCharge = ViewBindings.findChildViewById(rootView, id);
      if (serviceCharge == null) {
        break missingId;
      }
      OrderDetailLayoutBinding serviceChargeBinding = OrderDetailLayoutBinding.bind(serviceCharge);

      id = R.id.tax;
      View tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }
      OrderDetailLayoutBinding taxBinding = OrderDetailLayoutBinding.bind(tax);

      id = R.id.totalBillAmount;
      AppCompatTextView totalBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalBillAmount == null) {
        break missingId;
      }

      id = R.id.totalBillTag;
      AppCompatTextView totalBillTag = ViewBindings.findChildViewById(rootView, id);
      if (totalBillTag == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.voucher;
      View voucher = ViewBindings.findChildViewById(rootView, id);
      if (voucher == null) {
        break missingId;
      }
      OrderDetailLayoutBinding voucherBinding = OrderDetailLayoutBinding.bind(voucher);

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // class fails with ClassCastException instead of the missing-view error.
      return new FragmentPaidConfirmationPostBinding((ConstraintLayout) rootView, bottomDesign,
          dishes, headerBinding, ivBaselineBottomSheetNew, noOfOrders, orderTime,
          remainingBillBinding, selectPaymentBtn, separator, separatorTwo, serviceChargeBinding,
          taxBinding, totalBillAmount, totalBillTag, viewSeparator, voucherBinding);
    }
    // Reached only through a break, when id holds the failed id. For example, if no view has
    // R.id.tax, the message reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
