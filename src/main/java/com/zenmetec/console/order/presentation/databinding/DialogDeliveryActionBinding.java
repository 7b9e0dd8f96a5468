/*
 * Binds the three text views of the dialog_delivery_action layout to typed fields, either after
 * inflating that layout or for a root that is already inflated. Both inflate methods end in bind.
 * bind looks up each id below the root in a fixed order and builds the instance only when all
 * three are found; otherwise it throws, naming the first missing id.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class DialogDeliveryActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelDeliveryOrder;

  @NonNull
  public final TextView btnReadyWithoutDriver;

  @NonNull
  public final TextView label;

  private DialogDeliveryActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelDeliveryOrder, @NonNull TextView btnReadyWithoutDriver,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.btnCancelDeliveryOrder = btnCancelDeliveryOrder;
    this.btnReadyWithoutDriver = btnReadyWithoutDriver;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the layout root is returned; attaching afterwards needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delivery_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryActionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. For example, a missing
    // btn_ready_without_driver skips the label lookup and is the id named in the message.
    missingId: {
      id = R.id.btn_cancel_delivery_order;
      TextView btnCancelDeliveryOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDeliveryOrder == null) {
        break missingId;
      }

      id = R.id.btn_ready_without_driver;
      TextView btnReadyWithoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnReadyWithoutDriver == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogDeliveryActionBinding((ConstraintLayout) rootView, btnCancelDeliveryOrder,
          btnReadyWithoutDriver, label);
    }
    // getResourceName converts the failed id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
