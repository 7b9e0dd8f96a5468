/*
 * Gives typed, non-null access to the five child views of the bottom_sheet_qr_printer_not_found
 * layout and to its ConstraintLayout root. inflate builds the tree, and bind checks each required
 * id and either builds the binding or throws, naming the first missing one.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.component.ui.BottomSheetToggleView;
import com.zenmetec.console.component.ui.button.ButtonPrimary;
import com.zenmetec.console.component.ui.textview.TextBody;
import com.zenmetec.console.component.ui.textview.TextTitleBold;
import com.zenmetec.console.qr.presentation.R;

public final class BottomSheetQrPrinterNotFoundBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot, which is typed as ConstraintLayout to match the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and are filled only after bind has found each one, so they are never
   * null on a returned binding.
   */
  @NonNull
  public final AppCompatImageView iconConfirmation;

  @NonNull
  public final TextBody messageConfirmation;

  @NonNull
  public final ButtonPrimary primaryButton;

  @NonNull
  public final TextTitleBold titleConfirmation;

  @NonNull
  public final BottomSheetToggleView toggleDialog;

  /**
   * Only bind calls this, after all five lookups succeed; the constructor itself checks nothing.
   */
  private BottomSheetQrPrinterNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconConfirmation, @NonNull TextBody messageConfirmation,
      @NonNull ButtonPrimary primaryButton, @NonNull TextTitleBold titleConfirmation,
      @NonNull BottomSheetToggleView toggleDialog) {
    this.rootView = rootView;
    this.iconConfirmation = iconConfirmation;
    this.messageConfirmation = messageConfirmation;
    this.primaryButton = primaryButton;
    this.titleConfirmation = titleConfirmation;
    this.toggleDialog = toggleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQrPrinterNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no layout params from its layout_ attributes and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQrPrinterNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the inflated root. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_qr_printer_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQrPrinterNotFoundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was not found.
    missingId: {
      id = R.id.iconConfirmation;
      AppCompatImageView iconConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (iconConfirmation == null) {
        break missingId;
      }

      id = R.id.messageConfirmation;
      TextBody messageConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (messageConfirmation == null) {
        break missingId;
      }

      // Example: if primaryButton is absent, iconConfirmation and messageConfirmation have already
      // been found, id is R.id.primaryButton, and the exception names primaryButton.
      id = R.id.primaryButton;
      ButtonPrimary primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.titleConfirmation;
      TextTitleBold titleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmation == null) {
        break missingId;
      }

      id = R.id.toggleDialog;
      BottomSheetToggleView toggleDialog = ViewBindings.findChildViewById(rootView, id);
      if (toggleDialog == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new BottomSheetQrPrinterNotFoundBinding((ConstraintLayout) rootView, iconConfirmation,
          messageConfirmation, primaryButton, titleConfirmation, toggleDialog);
    }
    // Reached only by a break. The message carries the package:id/entry name, and the error type
    // is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
