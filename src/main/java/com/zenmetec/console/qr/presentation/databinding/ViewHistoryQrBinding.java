/*
 * Binds one history QR entry card. inflate builds R.layout.view_history_qr, optionally adds it to
 * a parent, and calls bind. bind walks eight child ids in a fixed order and assigns the CardView
 * root to container. It constructs the binding only after every lookup succeeds, so each public
 * field is non-null. A missing child stops the walk and surfaces as a NullPointerException whose
 * message carries that id's resource name.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.component.ui.textview.TextBodyBold;
import com.zenmetec.console.component.ui.textview.TextRegular;
import com.zenmetec.console.qr.presentation.R;

public final class ViewHistoryQrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout btnStatus;

  @NonNull
  public final AppCompatImageView btnViewQr;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView iconType;

  @NonNull
  public final TextBodyBold idNumber;

  @NonNull
  public final TextRegular orderTypeText;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final TextRegular tableNumber;

  private ViewHistoryQrBinding(@NonNull CardView rootView, @NonNull ConstraintLayout btnStatus,
      @NonNull AppCompatImageView btnViewQr, @NonNull CardView container,
      @NonNull AppCompatImageView iconType, @NonNull TextBodyBold idNumber,
      @NonNull TextRegular orderTypeText, @NonNull View separator,
      @NonNull AppCompatTextView statusLabel, @NonNull TextRegular tableNumber) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.btnViewQr = btnViewQr;
    this.container = container;
    this.iconType = iconType;
    this.idNumber = idNumber;
    this.orderTypeText = orderTypeText;
    this.separator = separator;
    this.statusLabel = statusLabel;
    this.tableNumber = tableNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root has no parent and no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws at addView, so a parent is
    // required whenever attaching.
    View root = inflater.inflate(R.layout.view_history_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // id is reassigned before each lookup. For example, if btnStatus, btnViewQr and iconType exist
    // but idNumber does not, the block breaks with id == R.id.idNumber and the later ids are never
    // looked up.
    missingId: {
      id = R.id.btnStatus;
      ConstraintLayout btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btnViewQr;
      AppCompatImageView btnViewQr = ViewBindings.findChildViewById(rootView, id);
      if (btnViewQr == null) {
        break missingId;
      }

      // This cast sits between lookups, so it is reached only after btnStatus and btnViewQr are
      // found. A non-CardView root with those two present throws ClassCastException here.
      CardView container = (CardView) rootView;

      id = R.id.iconType;
      AppCompatImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.idNumber;
      TextBodyBold idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.orderTypeText;
      TextRegular orderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeText == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so any view class under this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      TextRegular tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      // Second cast of the same root, so container and rootView end up as the same instance.
      return new ViewHistoryQrBinding((CardView) rootView, btnStatus, btnViewQr, container, iconType,
          idNumber, orderTypeText, separator, statusLabel, tableNumber);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in something like id/idNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
