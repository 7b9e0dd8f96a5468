/*
 * Binds the allocated pay-table QR card layout, view_allocated_pay_table_qr, to typed references
 * for its status label, pax count and table number. Those three fields use app-specific text view
 * classes, and container is the root ConstraintLayout itself. Both inflate overloads pass the
 * inflated root to bind, which resolves the three children in order and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.component.ui.textview.TextBody;
import com.zenmetec.console.component.ui.textview.TextBodyMedium;
import com.zenmetec.console.component.ui.textview.TextTitleBold;
import com.zenmetec.console.qr.presentation.R;

public final class ViewAllocatedPayTableQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextBodyMedium allocatedStatusLabel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextBody paxNumber;

  @NonNull
  public final TextTitleBold tableNumber;

  private ViewAllocatedPayTableQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextBodyMedium allocatedStatusLabel, @NonNull ConstraintLayout container,
      @NonNull TextBody paxNumber, @NonNull TextTitleBold tableNumber) {
    this.rootView = rootView;
    this.allocatedStatusLabel = allocatedStatusLabel;
    this.container = container;
    this.paxNumber = paxNumber;
    this.tableNumber = tableNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllocatedPayTableQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllocatedPayTableQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, while attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.view_allocated_pay_table_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllocatedPayTableQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allocatedStatusLabel;
      TextBodyMedium allocatedStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (allocatedStatusLabel == null) {
        break missingId;
      }

      // The container is the root itself, so this step needs no lookup and never takes the error
      // path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.paxNumber;
      TextBody paxNumber = ViewBindings.findChildViewById(rootView, id);
      if (paxNumber == null) {
        break missingId;
      }

      // Resolved last, so the error names R.id.tableNumber only when the label and pax views were
      // both found.
      id = R.id.tableNumber;
      TextTitleBold tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and also passed as container, so both
      // fields refer to one view.
      return new ViewAllocatedPayTableQrBinding((ConstraintLayout) rootView, allocatedStatusLabel,
          container, paxNumber, tableNumber);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
