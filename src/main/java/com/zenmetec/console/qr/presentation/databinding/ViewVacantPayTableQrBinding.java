/*
 * Binds the view_vacant_pay_table_qr layout to typed fields: the root ConstraintLayout, exposed as
 * both root and container, plus a time icon, two table-number titles, an amount, a time label and
 * a Group. The inflate overloads end in bind. bind looks up the six children in a fixed order and
 * returns an instance only when all are present. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.component.ui.textview.TextBodyMedium;
import com.zenmetec.console.component.ui.textview.TextRegular;
import com.zenmetec.console.component.ui.textview.TextTitleBold;
import com.zenmetec.console.qr.presentation.R;

public final class ViewVacantPayTableQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconTime;

  @NonNull
  public final TextTitleBold noPaidTableNumber;

  @NonNull
  public final TextBodyMedium paidAmount;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to the views it references in the
   * layout rather than to a drawn view of its own.
   */
  @NonNull
  public final Group paidContentView;

  @NonNull
  public final TextRegular paidTime;

  @NonNull
  public final TextTitleBold tableNumber;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private ViewVacantPayTableQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView iconTime,
      @NonNull TextTitleBold noPaidTableNumber, @NonNull TextBodyMedium paidAmount,
      @NonNull Group paidContentView, @NonNull TextRegular paidTime,
      @NonNull TextTitleBold tableNumber) {
    this.rootView = rootView;
    this.container = container;
    this.iconTime = iconTime;
    this.noPaidTableNumber = noPaidTableNumber;
    this.paidAmount = paidAmount;
    this.paidContentView = paidContentView;
    this.paidTime = paidTime;
    this.tableNumber = tableNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVacantPayTableQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVacantPayTableQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attachment is left to the check below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vacant_pay_table_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVacantPayTableQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // No lookup is needed for container because it is the root itself. The cast throws
      // ClassCastException up front if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iconTime;
      AppCompatImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.noPaidTableNumber;
      TextTitleBold noPaidTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (noPaidTableNumber == null) {
        break missingId;
      }

      id = R.id.paidAmount;
      TextBodyMedium paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.paidContentView;
      Group paidContentView = ViewBindings.findChildViewById(rootView, id);
      if (paidContentView == null) {
        break missingId;
      }

      id = R.id.paidTime;
      TextRegular paidTime = ViewBindings.findChildViewById(rootView, id);
      if (paidTime == null) {
        break missingId;
      }

      // Last lookup; if it fails, id still equals R.id.tableNumber when the exception below is
      // built.
      id = R.id.tableNumber;
      TextTitleBold tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      return new ViewVacantPayTableQrBinding((ConstraintLayout) rootView, container, iconTime,
          noPaidTableNumber, paidAmount, paidContentView, paidTime, tableNumber);
    }
    // For instance, if paidContentView is absent, the first three lookups pass and the fourth
    // breaks with id set to R.id.paidContentView, whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
