/*
 * Binds the bottom_sheet_order_detail_pickup_time layout, whose root is a LinearLayout, and its
 * two TextViews. inflate builds the tree and passes the root to bind, which looks up the two
 * TextViews in order and throws, naming the first one missing.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class BottomSheetOrderDetailPickupTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so pickupTimeRoot and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout pickupTimeRoot;

  @NonNull
  public final TextView tvLabelPickupTime;

  @NonNull
  public final TextView tvPickupTimeValue;

  private BottomSheetOrderDetailPickupTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pickupTimeRoot, @NonNull TextView tvLabelPickupTime,
      @NonNull TextView tvPickupTimeValue) {
    this.rootView = rootView;
    this.pickupTimeRoot = pickupTimeRoot;
    this.tvLabelPickupTime = tvLabelPickupTime;
    this.tvPickupTimeValue = tvPickupTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderDetailPickupTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderDetailPickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_order_detail_pickup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderDetailPickupTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root itself fills this field, so it is never looked up and cannot trigger the
      // missing-view error; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout pickupTimeRoot = (LinearLayout) rootView;

      id = R.id.tv_label_pickup_time;
      TextView tvLabelPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPickupTime == null) {
        break missingId;
      }

      id = R.id.tv_pickup_time_value;
      TextView tvPickupTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTimeValue == null) {
        break missingId;
      }

      return new BottomSheetOrderDetailPickupTimeBinding((LinearLayout) rootView, pickupTimeRoot,
          tvLabelPickupTime, tvPickupTimeValue);
    }
    // Example: without tv_pickup_time_value, id holds R.id.tv_pickup_time_value and its name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
