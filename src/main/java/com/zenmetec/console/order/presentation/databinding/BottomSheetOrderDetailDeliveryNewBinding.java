/*
 * Binds the views of the bottom_sheet_order_detail_delivery_new layout to typed fields. inflate
 * creates the layout and passes its root to bind, which looks up eight descendants by ID in a
 * fixed order and hands them to the private constructor. bind either returns a binding whose view
 * fields are all non-null or throws, naming the first ID it could not find; the fields are final,
 * so they never change afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class BottomSheetOrderDetailDeliveryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivDeliveryTimeNew;

  @NonNull
  public final ImageView ivMapMarkerNew;

  @NonNull
  public final TextView tvDeliveryAddressValueNew;

  @NonNull
  public final TextView tvDeliveryTimeValueNew;

  @NonNull
  public final TextView tvLabelDeliveryAddressNew;

  @NonNull
  public final TextView tvLabelDeliveryTimeNew;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private BottomSheetOrderDetailDeliveryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivDeliveryTimeNew, @NonNull ImageView ivMapMarkerNew,
      @NonNull TextView tvDeliveryAddressValueNew, @NonNull TextView tvDeliveryTimeValueNew,
      @NonNull TextView tvLabelDeliveryAddressNew, @NonNull TextView tvLabelDeliveryTimeNew) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDeliveryTimeNew = ivDeliveryTimeNew;
    this.ivMapMarkerNew = ivMapMarkerNew;
    this.tvDeliveryAddressValueNew = tvDeliveryAddressValueNew;
    this.tvDeliveryTimeValueNew = tvDeliveryTimeValueNew;
    this.tvLabelDeliveryAddressNew = tvLabelDeliveryAddressNew;
    this.tvLabelDeliveryTimeNew = tvLabelDeliveryTimeNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent, so the root is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static BottomSheetOrderDetailDeliveryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderDetailDeliveryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params. Attaching is done explicitly below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_order_detail_delivery_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true a missing ID throws once the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderDetailDeliveryNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The only way to reach the throw below is a break out of this labeled block; a complete
    // lookup returns from inside it. Each step sets id before searching, so after a break id still
    // names the view that came back null.
    missingId: {
      id = R.id.guideline_end;
      // findChildViewById searches rootView's descendants and returns null, not an exception, when
      // no view has the ID.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_delivery_time_new;
      ImageView ivDeliveryTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryTimeNew == null) {
        break missingId;
      }

      id = R.id.iv_map_marker_new;
      ImageView ivMapMarkerNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMapMarkerNew == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_value_new;
      TextView tvDeliveryAddressValueNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressValueNew == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time_value_new;
      TextView tvDeliveryTimeValueNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeValueNew == null) {
        break missingId;
      }

      id = R.id.tv_label_delivery_address_new;
      TextView tvLabelDeliveryAddressNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDeliveryAddressNew == null) {
        break missingId;
      }

      id = R.id.tv_label_delivery_time_new;
      TextView tvLabelDeliveryTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDeliveryTimeNew == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type fails here with
      // ClassCastException instead.
      return new BottomSheetOrderDetailDeliveryNewBinding((ConstraintLayout) rootView,
          guidelineEnd, guidelineStart, ivDeliveryTimeNew, ivMapMarkerNew,
          tvDeliveryAddressValueNew, tvDeliveryTimeValueNew, tvLabelDeliveryAddressNew,
          tvLabelDeliveryTimeNew);
    }
    // Example: if guideline_start is absent, id was last set to R.id.guideline_start, the break
    // skips the return, and getResourceName turns that number into the full resource name quoted
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
