/*
 * Binds the view_vacant_table_qr layout to typed fields for its root ConstraintLayout, a
 * paid-status text, a table-number title, a time text and a time icon. Callers either inflate or
 * bind. bind checks the four children in order and returns a populated instance, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.component.ui.textview.TextTitleBold;
import com.zenmetec.console.qr.presentation.R;

public final class ViewVacantTableQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView paidStatus;

  @NonNull
  public final TextTitleBold tableNumber;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatImageView timeIcon;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private ViewVacantTableQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView paidStatus,
      @NonNull TextTitleBold tableNumber, @NonNull AppCompatTextView time,
      @NonNull AppCompatImageView timeIcon) {
    this.rootView = rootView;
    this.container = container;
    this.paidStatus = paidStatus;
    this.tableNumber = tableNumber;
    this.time = time;
    this.timeIcon = timeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVacantTableQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVacantTableQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand below, which
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.view_vacant_table_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVacantTableQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // The root serves as container without a lookup. The cast fails with ClassCastException
      // before any child is searched if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.paidStatus;
      AppCompatTextView paidStatus = ViewBindings.findChildViewById(rootView, id);
      if (paidStatus == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      TextTitleBold tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      AppCompatImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      return new ViewVacantTableQrBinding((ConstraintLayout) rootView, container, paidStatus,
          tableNumber, time, timeIcon);
    }
    // Reached only by a break, so id names the first absent view. A layout that holds paidStatus
    // and tableNumber but is missing time reports the name of R.id.time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
