/*
 * Binds the info bottom sheet layout. inflate builds its view tree, bind finds six required
 * children under a ConstraintLayout root, and the private constructor stores them in public final
 * fields. Lookups stop at the first missing id and throw, so a returned binding always has every
 * view.
 */
package com.zenmetec.console.onboarding.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.onboarding.presentation.R;

public final class InfoBottomSheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The cast in bind requires the layout's top-level view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final TextView tvInfoSubtitle;

  @NonNull
  public final TextView tvInfoTitle;

  private InfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull LinearLayout buttonLayout,
      @NonNull ImageView ivBaselineBottomSheet, @NonNull ImageView ivInfoImage,
      @NonNull TextView tvInfoSubtitle, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.buttonLayout = buttonLayout;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.ivInfoImage = ivInfoImage;
    this.tvInfoSubtitle = tvInfoSubtitle;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static InfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, and parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any null check jumps past the return to the error code below, with id set to
    // the view that was missing.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // If btn_confirm is found but button_layout is absent, the break fires here and the message
      // names button_layout. Later views are not searched.
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet;
      ImageView ivBaselineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_info_image;
      ImageView ivInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoImage == null) {
        break missingId;
      }

      id = R.id.tv_info_subtitle;
      TextView tvInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new InfoBottomSheetBinding((ConstraintLayout) rootView, btnConfirm, buttonLayout,
          ivBaselineBottomSheet, ivInfoImage, tvInfoSubtitle, tvInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name; if only the last lookup fails, it ends in
    // id/tv_info_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
