/*
 * Binds the confirmation_bottom_sheet layout: an icon, a bold title, a body message, a primary
 * button, an outlined button and a BottomSheetToggleView, all under a ConstraintLayout root.
 * inflate creates the view tree, optionally attaches it, and passes it to bind. bind looks up each
 * child by ID and either returns a fully populated binding or throws naming the first absent view.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.ui.R;
import com.zenmetec.console.component.ui.BottomSheetToggleView;
import com.zenmetec.console.component.ui.button.ButtonOutlined;
import com.zenmetec.console.component.ui.button.ButtonPrimary;
import com.zenmetec.console.component.ui.textview.TextBody;
import com.zenmetec.console.component.ui.textview.TextTitleBold;

public final class ConfirmationBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView iconConfirmation;

  public final TextBody messageConfirmation;

  public final ButtonPrimary primaryButton;

  public final ButtonOutlined secondaryButton;

  public final TextTitleBold titleConfirmation;

  public final BottomSheetToggleView toggleDialog;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private ConfirmationBottomSheetBinding(ConstraintLayout rootView,
      AppCompatImageView iconConfirmation, TextBody messageConfirmation,
      ButtonPrimary primaryButton, ButtonOutlined secondaryButton,
      TextTitleBold titleConfirmation, BottomSheetToggleView toggleDialog) {
    this.rootView = rootView;
    this.iconConfirmation = iconConfirmation;
    this.messageConfirmation = messageConfirmation;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleConfirmation = titleConfirmation;
    this.toggleDialog = toggleDialog;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent; the caller must attach getRoot() itself.
   */
  public static ConfirmationBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConfirmationBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflate returns the layout root rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConfirmationBottomSheetBinding bind(View rootView) {
    int id;
    // findChildViewById searches only the root's descendants, so the root view itself is never
    // matched by these IDs.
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

      id = R.id.secondaryButton;
      ButtonOutlined secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.titleConfirmation;
      TextTitleBold titleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmation == null) {
        break missingId;
      }

      // Checked last, so if both the title and the toggle are missing, the message names the
      // title.
      id = R.id.toggleDialog;
      BottomSheetToggleView toggleDialog = ViewBindings.findChildViewById(rootView, id);
      if (toggleDialog == null) {
        break missingId;
      }

      return new ConfirmationBottomSheetBinding((ConstraintLayout) rootView, iconConfirmation,
          messageConfirmation, primaryButton, secondaryButton, titleConfirmation, toggleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException rather than a more specific type, so callers that
    // catch binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
