/*
 * Wraps the partner-pause-reason bottom sheet layout in typed references to its root and nine
 * child views. These include the reasons RecyclerView, the confirm button, the header, the divider
 * and the texts. inflate creates the view tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind resolves each child by ID and throws if one cannot be
 * found. The result gives the caller getRoot for the sheet content and direct fields for filling
 * the reason list and wiring the close and confirm actions.
 */
package com.zenmetec.console.pauseorder.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.pauseorder.presentation.R;

public final class BottomSheetPartnerPauseReasonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirmReason;

  @NonNull
  public final ConstraintLayout clPauseReasonHeader;

  /**
   * Typed as a plain View, so no widget-specific cast is needed whatever element the layout uses
   * for the divider.
   */
  @NonNull
  public final View dividerTopPauseReasons;

  @NonNull
  public final FrameLayout flBtnLayout;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final RecyclerView rvPauseReasons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPartnerToPause;

  /**
   * Only bind calls this, and only after all nine lookups have succeeded, so no field is ever set
   * to null.
   */
  private BottomSheetPartnerPauseReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmReason, @NonNull ConstraintLayout clPauseReasonHeader,
      @NonNull View dividerTopPauseReasons, @NonNull FrameLayout flBtnLayout,
      @NonNull ImageView ivBaselineBottomSheetNew, @NonNull ImageView ivCloseSheet,
      @NonNull RecyclerView rvPauseReasons, @NonNull TextView tvDescription,
      @NonNull TextView tvPartnerToPause) {
    this.rootView = rootView;
    this.btnConfirmReason = btnConfirmReason;
    this.clPauseReasonHeader = clPauseReasonHeader;
    this.dividerTopPauseReasons = dividerTopPauseReasons;
    this.flBtnLayout = flBtnLayout;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.ivCloseSheet = ivCloseSheet;
    this.rvPauseReasons = rvPauseReasons;
    this.tvDescription = tvDescription;
    this.tvPartnerToPause = tvPartnerToPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPartnerPauseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The caller then receives a
    // detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPartnerPauseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed here whatever the caller asked for. The parent, when given,
    // only supplies layout params, and the attach happens on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_partner_pause_reason, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, because
      // parent is not checked first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPartnerPauseReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. When a lookup returns null, the break leaves id
    // holding the missing ID, and the loop-free jump skips straight to the error path below the
    // block.
    missingId: {
      id = R.id.btn_confirm_reason;
      TextView btnConfirmReason = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReason == null) {
        break missingId;
      }

      id = R.id.cl_pause_reason_header;
      ConstraintLayout clPauseReasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (clPauseReasonHeader == null) {
        break missingId;
      }

      id = R.id.divider_top_pause_reasons;
      View dividerTopPauseReasons = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopPauseReasons == null) {
        break missingId;
      }

      id = R.id.fl_btn_layout;
      FrameLayout flBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBtnLayout == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.iv_close_sheet;
      ImageView ivCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet == null) {
        break missingId;
      }

      id = R.id.rv_pause_reasons;
      // The RecyclerView is bound like any other child. Setting its adapter and layout manager is
      // left to the caller.
      RecyclerView rvPauseReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvPauseReasons == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_partner_to_pause;
      TextView tvPartnerToPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerToPause == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new BottomSheetPartnerPauseReasonBinding((ConstraintLayout) rootView, btnConfirmReason,
          clPauseReasonHeader, dividerTopPauseReasons, flBtnLayout, ivBaselineBottomSheetNew,
          ivCloseSheet, rvPauseReasons, tvDescription, tvPartnerToPause);
    }
    // Resolves the ID to its resource name, so the message identifies the missing view by name,
    // such as the one for tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
