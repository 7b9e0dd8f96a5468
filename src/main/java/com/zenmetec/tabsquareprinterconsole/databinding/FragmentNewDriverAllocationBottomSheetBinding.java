/*
 * Holds typed references to the twenty-three views with IDs in the
 * fragment_new_driver_allocation_bottom_sheet layout, whose root is a ConstraintLayout. These are
 * five TextViews with btn names, four nested ConstraintLayouts, four ImageViews, one
 * LottieAnimationView and nine more TextViews. Every instance is created through bind, whether a
 * caller passes in an inflated view or uses inflate. bind looks the views up one by one in a fixed
 * order and builds the binding only when all of them are present. The class keeps no state beyond
 * these final references, so a binding stays tied to the one view tree it was built from.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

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
import com.zenmetec.tabsquareprinterconsole.R;

public final class FragmentNewDriverAllocationBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btn fields are declared as TextView, so the layout entries with these IDs must be
   * TextViews or a subclass. The lookups in bind enforce this with a cast.
   */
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
   * These four ConstraintLayouts are separate from rootView, and each is found by its own ID under
   * the root.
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
   * Unlike the other iv fields, this one is a LottieAnimationView, so the view with ID iv_loading
   * must be of that type.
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

  private FragmentNewDriverAllocationBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
    // Each argument is stored as given, and no lookups or checks happen here.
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
    // Returns the same root that was passed to bind, already cast to ConstraintLayout, so callers
    // get the concrete type.
    return rootView;
  }

  @NonNull
  public static FragmentNewDriverAllocationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container and
    // the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDriverAllocationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_new_driver_allocation_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewDriverAllocationBottomSheetBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null, id still names the view
    // that failed.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path
    // after it.
    missingId: {
      // Lookups run in alphabetical order of ID. When several views are missing, the error names
      // the first one in this order; for example, btn_back_to_order is reported before iv_loading.
      id = R.id.btn_back_to_order;
      // findChildViewById is generic, so the TextView type here is checked by a cast on
      // assignment. A view of another type throws ClassCastException instead of breaking out of
      // the block.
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

      // The nested ConstraintLayouts are each looked up from rootView rather than from one
      // another, so their nesting in the layout does not change the lookup.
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

      // This is the last lookup. Reaching the constructor below means all twenty-three views were
      // found.
      id = R.id.tv_searching_ongoing;
      TextView tvSearchingOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingOngoing == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException,
      // even when every child was found.
      return new FragmentNewDriverAllocationBottomSheetBinding((ConstraintLayout) rootView,
          btnBackToOrder, btnBackToOrderWhenDriverFound, btnBackToOrderWhenDriverNotFound,
          btnCancelDriverAllocation, btnReallocateDriver, clDriverFound,
          clSearchingAlreadyOngoing, clSearchingDriver, clSearchingFailed, ivCloseSheet,
          ivConcentricCircles, ivDriverNotFound, ivLoading, ivSearchingDriver, tvAllocateDriverLabel,
          tvAllocatingDriver, tvAllocatingDriverDescription, tvDriverFoundSubtitle,
          tvDriverFoundTitle, tvDriverNotFoundSubtitle, tvDriverNotFoundTitle, tvOkOngoing,
          tvSearchingOngoing);
    }
    // Reached only through a break. If that lookup failed, getResourceName turns the numeric id
    // into a name of the form <package>:id/tv_ok_ongoing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing null is dereferenced, so callers
    // that want to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
