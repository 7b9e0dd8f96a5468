/*
 * Gives typed access to a bottom-sheet layout holding a nested button layout, two ImageViews and
 * two TextViews. inflate inflates the resource and delegates to bind, which resolves the children
 * in a fixed order. bind builds the binding only when all five are present, otherwise it throws
 * NullPointerException with the first missing ID's name. The confirmation entry is wrapped by
 * FilledButtonItemBinding, so each instance also owns a second binding object for that sub-tree.
 */
package com.zenmetec.console.setting.presentation.databinding;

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

import com.zenmetec.console.setting.presentation.R;

public final class ImageInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View; reach the included root through its getRoot() and
   * its inner views through that class's own fields.
   */
  @NonNull
  public final FilledButtonItemBinding btnConfirmation;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final ImageView ivDetailsImage;

  @NonNull
  public final TextView tvInfoSubtitle;

  @NonNull
  public final TextView tvInfoTitle;

  private ImageInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilledButtonItemBinding btnConfirmation,
      @NonNull ImageView ivBaselineBottomSheet, @NonNull ImageView ivDetailsImage,
      @NonNull TextView tvInfoSubtitle, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.btnConfirmation = btnConfirmation;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.ivDetailsImage = ivDetailsImage;
    this.tvInfoSubtitle = tvInfoSubtitle;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied, because the
    // inflater has no container to create LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is handled by addView below, which requires a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.image_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirmation;
      // Looked up as a plain View because it is handed straight to FilledButtonItemBinding.bind on
      // the next line, which builds the nested binding before this method checks the remaining
      // four views.
      View btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }
      FilledButtonItemBinding binding_btnConfirmation = FilledButtonItemBinding.bind(btnConfirmation);

      id = R.id.iv_baseline_bottom_sheet;
      ImageView ivBaselineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_details_image;
      ImageView ivDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsImage == null) {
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

      // Casting assumes a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new ImageInfoBottomSheetBinding((ConstraintLayout) rootView, binding_btnConfirmation,
          ivBaselineBottomSheet, ivDetailsImage, tvInfoSubtitle, tvInfoTitle);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
