/*
 * Binds the bottom_sheet_allocating_driver layout to 23 typed child views plus the root
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up every child by id in a fixed sequence and builds the binding only when all are found. The
 * first id that finds no view ends the search and becomes a NullPointerException naming that id,
 * so a binding never holds a null field. Callers read the public final fields directly, and
 * nothing here changes them after construction.
 */
package com.zenmetec.console.order.presentation.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.zenmetec.console.order.presentation.R;

public final class BottomSheetAllocatingDriverBinding implements ViewBinding {
  /**
   * The inflated root; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackToOrder;

  @NonNull
  public final TextView btnBackToOrderWhenDriverFound;

  @NonNull
  public final TextView btnBackToOrderWhenDriverNotFound;

  @NonNull
  public final TextView btnCancelDriverAllocation;

  @NonNull
  public final TextView btnReallocateDriver;

  /**
   * The four ConstraintLayout fields require the views with these ids to be ConstraintLayouts,
   * because the typed lookup in bind throws ClassCastException on any other type.
   */
  @NonNull
  public final ConstraintLayout clDriverFound;

  @NonNull
  public final ConstraintLayout clSearchingAlreadyOngoing;

  @NonNull
  public final ConstraintLayout clSearchingDriver;

  @NonNull
  public final ConstraintLayout clSearchingFailed;

  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final ImageView ivConcentricCircles;

  @NonNull
  public final ImageView ivDriverNotFound;

  /**
   * The only LottieAnimationView field; the other iv fields are plain ImageViews.
   */
  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final ImageView ivSearchingDriver;

  @NonNull
  public final TextView tvAllocateDriverLabel;

  @NonNull
  public final TextView tvAllocatingDriver;

  @NonNull
  public final TextView tvAllocatingDriverDescription;

  @NonNull
  public final TextView tvDriverFoundSubtitle;

  @NonNull
  public final TextView tvDriverFoundTitle;

  @NonNull
  public final TextView tvDriverNotFoundSubtitle;

  @NonNull
  public final TextView tvDriverNotFoundTitle;

  @NonNull
  public final TextView tvOkOngoing;

  @NonNull
  public final TextView tvSearchingOngoing;

  /**
   * Private, so bind is the only way to get an instance, and bind has checked every argument for
   * null first.
   */
  private BottomSheetAllocatingDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackToOrder, @NonNull TextView btnBackToOrderWhenDriverFound,
      @NonNull TextView btnBackToOrderWhenDriverNotFound,
      @NonNull TextView btnCancelDriverAllocation, @NonNull TextView btnReallocateDriver,
      @NonNull ConstraintLayout clDriverFound,
      @NonNull ConstraintLayout clSearchingAlreadyOngoing,
      @NonNull ConstraintLayout clSearchingDriver, @NonNull ConstraintLayout clSearchingFailed,
      @NonNull ImageView ivCloseSheet, @NonNull ImageView ivConcentricCircles,
      @NonNull ImageView ivDriverNotFound, @NonNull LottieAnimationView ivLoading,
      @NonNull ImageView ivSearchingDriver, @NonNull TextView tvAllocateDriverLabel,
      @NonNull TextView tvAllocatingDriver, @NonNull TextView tvAllocatingDriverDescription,
      @NonNull TextView tvDriverFoundSubtitle, @NonNull TextView tvDriverFoundTitle,
      @NonNull TextView tvDriverNotFoundSubtitle, @NonNull TextView tvDriverNotFoundTitle,
      @NonNull TextView tvOkOngoing, @NonNull TextView tvSearchingOngoing) {
    // Many parameters share the TextView type, so swapping two arguments at the call in bind would
    // compile and silently cross-wire fields; keep both lists in the same order.
    this.rootView = rootView;
    this.btnBackToOrder = btnBackToOrder;
    this.btnBackToOrderWhenDriverFound = btnBackToOrderWhenDriverFound;
    this.btnBackToOrderWhenDriverNotFound = btnBackToOrderWhenDriverNotFound;
    this.btnCancelDriverAllocation = btnCancelDriverAllocation;
    this.btnReallocateDriver = btnReallocateDriver;
    this.clDriverFound = clDriverFound;
    this.clSearchingAlreadyOngoing = clSearchingAlreadyOngoing;
    this.clSearchingDriver = clSearchingDriver;
    this.clSearchingFailed = clSearchingFailed;
    this.ivCloseSheet = ivCloseSheet;
    this.ivConcentricCircles = ivConcentricCircles;
    this.ivDriverNotFound = ivDriverNotFound;
    this.ivLoading = ivLoading;
    this.ivSearchingDriver = ivSearchingDriver;
    this.tvAllocateDriverLabel = tvAllocateDriverLabel;
    this.tvAllocatingDriver = tvAllocatingDriver;
    this.tvAllocatingDriverDescription = tvAllocatingDriverDescription;
    this.tvDriverFoundSubtitle = tvDriverFoundSubtitle;
    this.tvDriverFoundTitle = tvDriverFoundTitle;
    this.tvDriverNotFoundSubtitle = tvDriverNotFoundSubtitle;
    this.tvDriverNotFoundTitle = tvDriverNotFoundTitle;
    this.tvOkOngoing = tvOkOngoing;
    this.tvSearchingOngoing = tvSearchingOngoing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root handed to bind; hosts show this view, and the child fields are views
    // inside it.
    return rootView;
  }

  @NonNull
  public static BottomSheetAllocatingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAllocatingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps bind's argument equal to the layout root, since
    // inflating with true would return parent instead; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_allocating_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAllocatingDriverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still set to that lookup's id,
    // and only falling through every check reaches the return.
    missingId: {
      // Each id is stored before its lookup, so on a miss the code after the block can name it.
      id = R.id.btn_back_to_order;
      TextView btnBackToOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToOrder == null) {
        break missingId;
      }

      id = R.id.btn_back_to_order_when_driver_found;
      TextView btnBackToOrderWhenDriverFound = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToOrderWhenDriverFound == null) {
        break missingId;
      }

      id = R.id.btn_back_to_order_when_driver_not_found;
      TextView btnBackToOrderWhenDriverNotFound = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToOrderWhenDriverNotFound == null) {
        break missingId;
      }

      id = R.id.btn_cancel_driver_allocation;
      TextView btnCancelDriverAllocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDriverAllocation == null) {
        break missingId;
      }

      id = R.id.btn_reallocate_driver;
      TextView btnReallocateDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnReallocateDriver == null) {
        break missingId;
      }

      // Worked case: if cl_driver_found and tv_ok_ongoing are both absent, the search stops here
      // with id equal to R.id.cl_driver_found. The later lookups never run, so the message names
      // only cl_driver_found.
      id = R.id.cl_driver_found;
      ConstraintLayout clDriverFound = ViewBindings.findChildViewById(rootView, id);
      if (clDriverFound == null) {
        break missingId;
      }

      id = R.id.cl_searching_already_ongoing;
      ConstraintLayout clSearchingAlreadyOngoing = ViewBindings.findChildViewById(rootView, id);
      if (clSearchingAlreadyOngoing == null) {
        break missingId;
      }

      id = R.id.cl_searching_driver;
      ConstraintLayout clSearchingDriver = ViewBindings.findChildViewById(rootView, id);
      if (clSearchingDriver == null) {
        break missingId;
      }

      id = R.id.cl_searching_failed;
      ConstraintLayout clSearchingFailed = ViewBindings.findChildViewById(rootView, id);
      if (clSearchingFailed == null) {
        break missingId;
      }

      // Lookups search beneath rootView, not the whole window, so ids that also appear in other
      // layouts do not interfere.
      id = R.id.iv_close_sheet;
      ImageView ivCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet == null) {
        break missingId;
      }

      id = R.id.iv_concentric_circles;
      ImageView ivConcentricCircles = ViewBindings.findChildViewById(rootView, id);
      if (ivConcentricCircles == null) {
        break missingId;
      }

      id = R.id.iv_driver_not_found;
      ImageView ivDriverNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverNotFound == null) {
        break missingId;
      }

      // The local's declared type makes the cast, so a plain ImageView under iv_loading would
      // throw ClassCastException here instead of returning null.
      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_searching_driver;
      ImageView ivSearchingDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchingDriver == null) {
        break missingId;
      }

      id = R.id.tv_allocate_driver_label;
      TextView tvAllocateDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocateDriverLabel == null) {
        break missingId;
      }

      id = R.id.tv_allocating_driver;
      TextView tvAllocatingDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocatingDriver == null) {
        break missingId;
      }

      id = R.id.tv_allocating_driver_description;
      TextView tvAllocatingDriverDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocatingDriverDescription == null) {
        break missingId;
      }

      id = R.id.tv_driver_found_subtitle;
      TextView tvDriverFoundSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverFoundSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_driver_found_title;
      TextView tvDriverFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverFoundTitle == null) {
        break missingId;
      }

      id = R.id.tv_driver_not_found_subtitle;
      TextView tvDriverNotFoundSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNotFoundSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_driver_not_found_title;
      TextView tvDriverNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNotFoundTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok_ongoing;
      TextView tvOkOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvOkOngoing == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 23 children were found.
      id = R.id.tv_searching_ongoing;
      TextView tvSearchingOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingOngoing == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; the arguments follow
      // the constructor's parameter order exactly.
      return new BottomSheetAllocatingDriverBinding((ConstraintLayout) rootView, btnBackToOrder,
          btnBackToOrderWhenDriverFound, btnBackToOrderWhenDriverNotFound,
          btnCancelDriverAllocation, btnReallocateDriver, clDriverFound,
          clSearchingAlreadyOngoing, clSearchingDriver, clSearchingFailed, ivCloseSheet,
          ivConcentricCircles, ivDriverNotFound, ivLoading, ivSearchingDriver,
          tvAllocateDriverLabel, tvAllocatingDriver, tvAllocatingDriverDescription,
          tvDriverFoundSubtitle, tvDriverFoundTitle, tvDriverNotFoundSubtitle,
          tvDriverNotFoundTitle, tvOkOngoing, tvSearchingOngoing);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form for the message, and the NullPointerException ends binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
