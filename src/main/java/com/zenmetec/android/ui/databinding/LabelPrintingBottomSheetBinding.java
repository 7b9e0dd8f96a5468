/*
 * Binds the label-printing bottom sheet layout. inflate creates the view tree from its resource.
 * bind gathers a confirmation button, a baseline image, an info image and three text lines into
 * one instance. The button is an included sub-layout, so its view is wrapped in a
 * FilledButtonItemBinding before the other lookups run. Every lookup has to succeed: the first
 * missing ID ends bind with a NullPointerException that names it, so a returned binding never
 * holds null views.
 */
package com.zenmetec.android.ui.databinding;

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

import com.zenmetec.android.ui.R;

public final class LabelPrintingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included button layout; the included root and its children are reached
   * through it.
   */
  @NonNull
  public final FilledButtonItemBinding btnConfirmation;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final TextView tvInfoSubSubtitle;

  @NonNull
  public final TextView tvInfoSubtitle;

  @NonNull
  public final TextView tvInfoTitle;

  private LabelPrintingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilledButtonItemBinding btnConfirmation,
      @NonNull ImageView ivBaselineBottomSheet, @NonNull ImageView ivInfoImage,
      @NonNull TextView tvInfoSubSubtitle, @NonNull TextView tvInfoSubtitle,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.btnConfirmation = btnConfirmation;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.ivInfoImage = ivInfoImage;
    this.tvInfoSubSubtitle = tvInfoSubSubtitle;
    this.tvInfoSubtitle = tvInfoSubtitle;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelPrintingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelPrintingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root and not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.label_printing_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelPrintingBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID first; on a break, the code after the block uses that value to
      // report which view was absent.
      id = R.id.btn_confirmation;
      View btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }
      // The nested bind checks the button layout's own children and may throw with one of its IDs
      // before any of the remaining views here are looked up.
      FilledButtonItemBinding btnConfirmationBinding = FilledButtonItemBinding.bind(btnConfirmation);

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

      id = R.id.tv_info_sub_subtitle;
      TextView tvInfoSubSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSubSubtitle == null) {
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

      // Assumes the layout root is a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new LabelPrintingBottomSheetBinding((ConstraintLayout) rootView,
          btnConfirmationBinding, ivBaselineBottomSheet, ivInfoImage, tvInfoSubSubtitle,
          tvInfoSubtitle, tvInfoTitle);
    }
    // Example: if iv_info_image is missing, the search for it returns null, the block is left with
    // id equal to R.id.iv_info_image, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
