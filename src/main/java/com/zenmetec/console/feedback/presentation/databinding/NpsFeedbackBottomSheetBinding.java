/*
 * Wraps the bottom-sheet layout with a send button, a close icon, a resize icon and a text field
 * inside a text input layout, and gives callers a typed, non-null reference to each of these
 * views. Callers either call inflate, which builds the layout and passes the root to bind, or call
 * bind directly on a root they already have. Bind resolves every view by id below that root before
 * any instance exists. So an instance is either complete or bind throws and no instance is
 * returned.
 */
package com.zenmetec.console.feedback.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.feedback.presentation.R;

public final class NpsFeedbackBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSendFeedback;

  @NonNull
  public final View headerFeedbackSeparator;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final ImageView ivCloseNpsFeedbackSheet;

  @NonNull
  public final ImageView ivResizeField;

  @NonNull
  public final TextInputEditText npsFeedbackText;

  @NonNull
  public final TextInputLayout tiNpsFeedback;

  @NonNull
  public final TextView tvNpsFeedbackHeader;

  private NpsFeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSendFeedback, @NonNull View headerFeedbackSeparator,
      @NonNull ImageView ivBaselineBottomSheetNew, @NonNull ImageView ivCloseNpsFeedbackSheet,
      @NonNull ImageView ivResizeField, @NonNull TextInputEditText npsFeedbackText,
      @NonNull TextInputLayout tiNpsFeedback, @NonNull TextView tvNpsFeedbackHeader) {
    this.rootView = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.headerFeedbackSeparator = headerFeedbackSeparator;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.ivCloseNpsFeedbackSheet = ivCloseNpsFeedbackSheet;
    this.ivResizeField = ivResizeField;
    this.npsFeedbackText = npsFeedbackText;
    this.tiNpsFeedback = tiNpsFeedback;
    this.tvNpsFeedbackHeader = tvNpsFeedbackHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so layout_*
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This way it returns the inflated root rather than
    // the parent, which is the view bind needs. The parent, when given, is still used to generate
    // the root's layout params.
    View root = inflater.inflate(R.layout.nps_feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null. Otherwise this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_send_feedback;
      TextView btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.header_feedback_separator;
      View headerFeedbackSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerFeedbackSeparator == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.iv_close_nps_feedback_sheet;
      ImageView ivCloseNpsFeedbackSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNpsFeedbackSheet == null) {
        break missingId;
      }

      id = R.id.iv_resize_field;
      ImageView ivResizeField = ViewBindings.findChildViewById(rootView, id);
      if (ivResizeField == null) {
        break missingId;
      }

      id = R.id.nps_feedback_text;
      TextInputEditText npsFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (npsFeedbackText == null) {
        break missingId;
      }

      id = R.id.ti_nps_feedback;
      TextInputLayout tiNpsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tiNpsFeedback == null) {
        break missingId;
      }

      id = R.id.tv_nps_feedback_header;
      TextView tvNpsFeedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNpsFeedbackHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child id was found.
      return new NpsFeedbackBottomSheetBinding((ConstraintLayout) rootView, btnSendFeedback,
          headerFeedbackSeparator, ivBaselineBottomSheetNew, ivCloseNpsFeedbackSheet, ivResizeField,
          npsFeedbackText, tiNpsFeedback, tvNpsFeedbackHeader);
    }
    // Example: btn_send_feedback is found, but header_feedback_separator is not. Id was set to
    // R.id.header_feedback_separator before its null check, so the break leaves that value in id.
    // The message then ends with that id's full resource name, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
