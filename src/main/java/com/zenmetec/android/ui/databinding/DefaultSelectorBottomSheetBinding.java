/*
 * Binds the default_selector_bottom_sheet layout, whose ConstraintLayout root hosts a ComposeView
 * and an ImageView. bind exposes the root twice, through getRoot() and as baseBottomSheetLayout,
 * and requires both children to be present.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.ui.R;

public final class DefaultSelectorBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an ID lookup.
   */
  public final ConstraintLayout baseBottomSheetLayout;

  public final ComposeView composeView;

  public final ImageView ivBaselineBottomSheet;

  private DefaultSelectorBottomSheetBinding(ConstraintLayout rootView,
      ConstraintLayout baseBottomSheetLayout, ComposeView composeView,
      ImageView ivBaselineBottomSheet) {
    this.rootView = rootView;
    this.baseBottomSheetLayout = baseBottomSheetLayout;
    this.composeView = composeView;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DefaultSelectorBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefaultSelectorBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefaultSelectorBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup and never null-checked; the cast throws ClassCastException if
      // the root is not a ConstraintLayout, before any missing-child error can be reported.
      ConstraintLayout baseBottomSheetLayout = (ConstraintLayout) rootView;

      // id is first set here, so the error path can only ever name composeView or
      // iv_baseline_bottom_sheet.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet;
      ImageView ivBaselineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheet == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both fields reference the same ConstraintLayout.
      return new DefaultSelectorBottomSheetBinding((ConstraintLayout) rootView,
          baseBottomSheetLayout, composeView, ivBaselineBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
