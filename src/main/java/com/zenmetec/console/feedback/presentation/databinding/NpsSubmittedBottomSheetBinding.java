/*
 * Wraps the bottom sheet shown after submission and gives callers typed, non-null references to
 * its back-to-menu button and frame, icons and confirmation text. Inflate creates the layout and
 * passes its root to bind. Bind looks up all five children by id and either builds the instance or
 * throws naming the first absent id. So a returned instance always has every field set.
 */
package com.zenmetec.console.feedback.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.feedback.presentation.R;

public final class NpsSubmittedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackToMenu;

  @NonNull
  public final FrameLayout flBackToMenu;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final ImageView ivNpsFeedbackSubmitted;

  @NonNull
  public final TextView tvNpsFeedbackSubmitted;

  /**
   * Private, so instances come only from bind, after each of the five lookups has returned a view.
   */
  private NpsSubmittedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackToMenu, @NonNull FrameLayout flBackToMenu,
      @NonNull ImageView ivBaselineBottomSheetNew, @NonNull ImageView ivNpsFeedbackSubmitted,
      @NonNull TextView tvNpsFeedbackSubmitted) {
    this.rootView = rootView;
    this.btnBackToMenu = btnBackToMenu;
    this.flBackToMenu = flBackToMenu;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.ivNpsFeedbackSubmitted = ivNpsFeedbackSubmitted;
    this.tvNpsFeedbackSubmitted = tvNpsFeedbackSubmitted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsSubmittedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_* attributes are not applied, because no layout
    // params can be generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsSubmittedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, which bind needs. Attaching, if
    // requested, is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nps_submitted_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsSubmittedBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported in the exception.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are missing, the exception names
      // btn_back_to_menu before fl_back_to_menu, and so on down the list.
      id = R.id.btn_back_to_menu;
      TextView btnBackToMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToMenu == null) {
        break missingId;
      }

      id = R.id.fl_back_to_menu;
      FrameLayout flBackToMenu = ViewBindings.findChildViewById(rootView, id);
      if (flBackToMenu == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.iv_nps_feedback_submitted;
      ImageView ivNpsFeedbackSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (ivNpsFeedbackSubmitted == null) {
        break missingId;
      }

      id = R.id.tv_nps_feedback_submitted;
      TextView tvNpsFeedbackSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvNpsFeedbackSubmitted == null) {
        break missingId;
      }

      return new NpsSubmittedBottomSheetBinding((ConstraintLayout) rootView, btnBackToMenu,
          flBackToMenu, ivBaselineBottomSheetNew, ivNpsFeedbackSubmitted, tvNpsFeedbackSubmitted);
    }
    // Example: a root without fl_back_to_menu breaks the block with id set to
    // R.id.fl_back_to_menu, and the thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
