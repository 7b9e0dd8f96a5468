/*
 * Binds the small selector bottom sheet layout: a FrameLayout root that holds a ConstraintLayout,
 * a ComposeView and a baseline image. inflate creates the tree, and bind collects the three
 * children by ID. If any of them is absent, bind throws with the name of the first missing one, so
 * a returned instance has all three set.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.ui.R;

public final class SmallSelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout baseBottomSheetLayout;

  /**
   * Only a reference; nothing in this class gives it composable content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  private SmallSelectorBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout baseBottomSheetLayout, @NonNull ComposeView composeView,
      @NonNull ImageView ivBaselineBottomSheet) {
    this.rootView = rootView;
    this.baseBottomSheetLayout = baseBottomSheetLayout;
    this.composeView = composeView;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; any attaching is done by addView, so the root
    // that comes back is the inflated layout.
    View root = inflater.inflate(R.layout.small_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallSelectorBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so if several IDs are missing the one reported is the earliest
      // here; for example, baseBottomSheetLayout is reported before composeView.
      id = R.id.baseBottomSheetLayout;
      ConstraintLayout baseBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseBottomSheetLayout == null) {
        break missingId;
      }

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

      // The root has to be a FrameLayout, or this cast throws ClassCastException.
      return new SmallSelectorBottomSheetBinding((FrameLayout) rootView, baseBottomSheetLayout,
          composeView, ivBaselineBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
