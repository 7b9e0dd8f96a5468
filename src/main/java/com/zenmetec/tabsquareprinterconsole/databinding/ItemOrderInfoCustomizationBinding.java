/*
 * Holds the two text views of an order info customization row, a description and a quantity, under
 * a LinearLayout root. Both inflate overloads inflate the layout and hand its root to bind. bind
 * requires both children and throws, naming the first missing ID, when either is absent; otherwise
 * it casts the root and builds the binding.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.tabsquareprinterconsole.R;

public final class ItemOrderInfoCustomizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderInfoDescription;

  @NonNull
  public final TextView tvOrderInfoQty;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private ItemOrderInfoCustomizationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderInfoDescription, @NonNull TextView tvOrderInfoQty) {
    this.rootView = rootView;
    this.tvOrderInfoDescription = tvOrderInfoDescription;
    this.tvOrderInfoQty = tvOrderInfoQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_info_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoCustomizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The description is looked up before the quantity. If both are missing, the exception names
    // tv_order_info_description, because id holds the ID of the lookup that broke out.
    missingId: {
      id = R.id.tv_order_info_description;
      TextView tvOrderInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_order_info_qty;
      TextView tvOrderInfoQty = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoQty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemOrderInfoCustomizationBinding((LinearLayout) rootView, tvOrderInfoDescription,
          tvOrderInfoQty);
    }
    // getResourceName resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
