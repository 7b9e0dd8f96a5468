/*
 * Binds the bottom sheet shown when smartpay is not configured, using the same five view ids and
 * types as the kitchen-unavailable sheet: an icon, a bold title, a body message, a primary button
 * and a BottomSheetToggleView under a ConstraintLayout root. inflate builds the tree from
 * R.layout.bottom_sheet_not_configured_smartpay and passes it to bind, which must find every view
 * before a binding exists. A missing view ends in a NullPointerException carrying its resource
 * name, so callers never receive a binding with unset fields.
 */
package com.zenmetec.console.onboarding.presentation.databinding;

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
import com.zenmetec.console.onboarding.presentation.R;

public final class BottomSheetNotConfiguredSmartpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private BottomSheetNotConfiguredSmartpayBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetNotConfiguredSmartpayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotConfiguredSmartpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below so the parent only shapes layout parameters
    // here; attachToParent set to true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.bottom_sheet_not_configured_smartpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotConfiguredSmartpayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    // Views are checked top to bottom and the block is left at the first one not found, so a
    // layout lacking only titleConfirmation gets through three lookups and reports
    // titleConfirmation.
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

      // Only reached after all five views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new BottomSheetNotConfiguredSmartpayBinding((ConstraintLayout) rootView,
          iconConfirmation, messageConfirmation, primaryButton, titleConfirmation, toggleDialog);
    }
    // The reported name comes from the id of the failing lookup, which stays in id after the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
