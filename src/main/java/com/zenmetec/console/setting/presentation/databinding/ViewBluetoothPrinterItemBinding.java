/*
 * Gives typed access to the seven required child views of the view_bluetooth_printer_item layout,
 * whose root is a ConstraintLayout. Either inflate overload builds that layout and passes its root
 * to bind. bind looks up each child by id in field order. It either builds an immutable binding or
 * throws on the first child that is absent.
 */
package com.zenmetec.console.setting.presentation.databinding;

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

import com.zenmetec.console.setting.presentation.R;

public final class ViewBluetoothPrinterItemBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView connectedMark;

  @NonNull
  public final View connectedSeparator;

  @NonNull
  public final AppCompatTextView printerAddress;

  @NonNull
  public final AppCompatImageView printerIcon;

  @NonNull
  public final AppCompatImageView printerIconConnected;

  @NonNull
  public final AppCompatTextView printerName;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Called only from bind, once all seven lookups have returned non-null views.
   */
  private ViewBluetoothPrinterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView connectedMark, @NonNull View connectedSeparator,
      @NonNull AppCompatTextView printerAddress, @NonNull AppCompatImageView printerIcon,
      @NonNull AppCompatImageView printerIconConnected, @NonNull AppCompatTextView printerName,
      @NonNull ConstraintLayout textContainer) {
    this.rootView = rootView;
    this.connectedMark = connectedMark;
    this.connectedSeparator = connectedSeparator;
    this.printerAddress = printerAddress;
    this.printerIcon = printerIcon;
    this.printerIconConnected = printerIconConnected;
    this.printerName = printerName;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBluetoothPrinterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout's root is returned and bound; a non-null parent
   * only supplies LayoutParams. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ViewBluetoothPrinterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bluetooth_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind an existing root that was inflated from this layout elsewhere; rootView must be
   * a ConstraintLayout.
   */
  @NonNull
  public static ViewBluetoothPrinterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if printerIcon is absent, id still holds R.id.printerIcon at the break, so the
    // error names it, and printerIconConnected, printerName and textContainer are never searched.
    missingId: {
      id = R.id.connectedMark;
      AppCompatImageView connectedMark = ViewBindings.findChildViewById(rootView, id);
      if (connectedMark == null) {
        break missingId;
      }

      id = R.id.connectedSeparator;
      View connectedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (connectedSeparator == null) {
        break missingId;
      }

      id = R.id.printerAddress;
      AppCompatTextView printerAddress = ViewBindings.findChildViewById(rootView, id);
      if (printerAddress == null) {
        break missingId;
      }

      id = R.id.printerIcon;
      AppCompatImageView printerIcon = ViewBindings.findChildViewById(rootView, id);
      if (printerIcon == null) {
        break missingId;
      }

      id = R.id.printerIconConnected;
      AppCompatImageView printerIconConnected = ViewBindings.findChildViewById(rootView, id);
      if (printerIconConnected == null) {
        break missingId;
      }

      id = R.id.printerName;
      AppCompatTextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup succeeds, so a root of another
      // type fails here with ClassCastException.
      return new ViewBluetoothPrinterItemBinding((ConstraintLayout) rootView, connectedMark,
          connectedSeparator, printerAddress, printerIcon, printerIconConnected, printerName,
          textContainer);
    }
    // Turns the id left by the break into its resource name and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
