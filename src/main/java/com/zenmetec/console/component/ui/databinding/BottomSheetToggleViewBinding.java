/*
 * Wraps the bottom_sheet_toggle_view layout, whose root is itself an AppCompatImageView, in a
 * ViewBinding. Both inflate overloads end in bind, which null-checks the root, casts it once, and
 * exposes it both through getRoot and as ivBaselineBottomSheet.
 */
package com.zenmetec.console.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenmetec.console.component.ui.R;

public final class BottomSheetToggleViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivBaselineBottomSheet;

  private BottomSheetToggleViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivBaselineBottomSheet) {
    this.rootView = rootView;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; the addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetToggleViewBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this check fails early with the
    // parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView ivBaselineBottomSheet = (AppCompatImageView) rootView;

    return new BottomSheetToggleViewBinding((AppCompatImageView) rootView, ivBaselineBottomSheet);
  }
}
