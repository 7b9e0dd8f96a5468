/*
 * Binds the kitchen-unavailable bottom sheet layout: a ConstraintLayout root with an icon, a bold
 * title, a body message, a primary button and a BottomSheetToggleView. inflate builds the tree
 * from R.layout.bottom_sheet_kitchen_unavailable and hands it to bind, which resolves all five
 * views by id before constructing the binding. A layout missing any of them produces a
 * NullPointerException naming that resource instead of a binding with null fields, which is why
 * every public view field can be marked non-null.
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

public final class BottomSheetKitchenUnavailableBinding implements ViewBinding {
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

  private BottomSheetKitchenUnavailableBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetKitchenUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root receives no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKitchenUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout parameters, and when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_kitchen_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKitchenUnavailableBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so if both iconConfirmation
    // and toggleDialog are missing, only iconConfirmation is reported.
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

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new BottomSheetKitchenUnavailableBinding((ConstraintLayout) rootView,
          iconConfirmation, messageConfirmation, primaryButton, titleConfirmation, toggleDialog);
    }
    // id still holds the lookup that failed, for example R.id.primaryButton when the first two
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
