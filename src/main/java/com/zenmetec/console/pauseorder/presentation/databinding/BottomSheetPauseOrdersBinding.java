/*
 * Gives typed handles to the root ConstraintLayout and twelve child views of the
 * bottom_sheet_pause_orders layout, so callers can reach them without repeated id lookups. Either
 * inflate overload builds the view tree from that layout and passes its root to bind. bind can
 * also be called directly on a tree inflated elsewhere. bind looks up each required id in a fixed
 * order and builds an instance only when all twelve are found; otherwise it throws with the name
 * of the first id it could not find. All fields are final, so an instance stays tied to the one
 * tree it was bound to.
 */
package com.zenmetec.console.pauseorder.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.pauseorder.presentation.R;

public final class BottomSheetPauseOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpdateChanges;

  @NonNull
  public final ConstraintLayout clPauseOrderHeader;

  @NonNull
  public final FrameLayout flProgressContainer;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final ImageView ivSelectOutlet;

  /**
   * A plain View is enough here because only its base View behaviour is exposed.
   */
  @NonNull
  public final View loadingOverlay;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * toggling this one field shows or hides the whole set of views it lists in the layout.
   */
  @NonNull
  public final Group loadingState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSmartwebAndSmartconnectPause;

  @NonNull
  public final TextView tvOrderStoreTitle;

  @NonNull
  public final FrameLayout updateButtonLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private BottomSheetPauseOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpdateChanges, @NonNull ConstraintLayout clPauseOrderHeader,
      @NonNull FrameLayout flProgressContainer, @NonNull ImageView ivBaselineBottomSheetNew,
      @NonNull ImageView ivCloseSheet, @NonNull ImageView ivSelectOutlet,
      @NonNull View loadingOverlay, @NonNull Group loadingState, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSmartwebAndSmartconnectPause, @NonNull TextView tvOrderStoreTitle,
      @NonNull FrameLayout updateButtonLayout) {
    this.rootView = rootView;
    this.btnUpdateChanges = btnUpdateChanges;
    this.clPauseOrderHeader = clPauseOrderHeader;
    this.flProgressContainer = flProgressContainer;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.ivCloseSheet = ivCloseSheet;
    this.ivSelectOutlet = ivSelectOutlet;
    this.loadingOverlay = loadingOverlay;
    this.loadingState = loadingState;
    this.progressBar = progressBar;
    this.rvSmartwebAndSmartconnectPause = rvSmartwebAndSmartconnectPause;
    this.tvOrderStoreTitle = tvOrderStoreTitle;
    this.updateButtonLayout = updateButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetPauseOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the layout root's layout_* attributes into
    // LayoutParams, so the caller must supply them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPauseOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while still returning the inflated root. With true it would return parent itself, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_pause_orders, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPauseOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup stores its id in id before checking the result, so breaking out always leaves
    // the id of the view that failed.
    missingId: {
      id = R.id.btn_update_changes;
      // findChildViewById's generic result is cast on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      TextView btnUpdateChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateChanges == null) {
        break missingId;
      }

      id = R.id.cl_pause_order_header;
      ConstraintLayout clPauseOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (clPauseOrderHeader == null) {
        break missingId;
      }

      id = R.id.fl_progress_container;
      FrameLayout flProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (flProgressContainer == null) {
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

      id = R.id.iv_select_outlet;
      ImageView ivSelectOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectOutlet == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_state;
      Group loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_smartweb_and_smartconnect_pause;
      RecyclerView rvSmartwebAndSmartconnectPause = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartwebAndSmartconnectPause == null) {
        break missingId;
      }

      id = R.id.tv_order_store_title;
      TextView tvOrderStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreTitle == null) {
        break missingId;
      }

      id = R.id.update_button_layout;
      FrameLayout updateButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all the lookups have succeeded.
      return new BottomSheetPauseOrdersBinding((ConstraintLayout) rootView, btnUpdateChanges,
          clPauseOrderHeader, flProgressContainer, ivBaselineBottomSheetNew, ivCloseSheet,
          ivSelectOutlet, loadingOverlay, loadingState, progressBar, rvSmartwebAndSmartconnectPause,
          tvOrderStoreTitle, updateButtonLayout);
    }
    // Reached only through a break. For example, if tv_order_store_title is absent, the first ten
    // lookups succeed and the eleventh breaks out with that id. getResourceName then turns the
    // numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null or a partly filled instance, because every public field is
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
