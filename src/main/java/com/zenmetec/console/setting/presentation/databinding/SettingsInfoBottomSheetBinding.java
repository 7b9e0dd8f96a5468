/*
 * Gives typed access to a bottom-sheet layout with a nested confirmation button layout, two
 * ImageViews and a title and subtitle. inflate delegates to bind. bind looks up the five children
 * in a fixed order and builds the binding only when all are present; otherwise it throws
 * NullPointerException naming the first missing ID. The button entry is wrapped by
 * FilledButtonItemBinding, so callers reach its inner views through that nested binding rather
 * than through this class.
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

public final class SettingsInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object for the included button layout, not a View; its root view is available
   * through its getRoot().
   */
  @NonNull
  public final FilledButtonItemBinding btnConfirmation;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final TextView tvInfoSubtitle;

  @NonNull
  public final TextView tvInfoTitle;

  private SettingsInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilledButtonItemBinding btnConfirmation,
      @NonNull ImageView ivBaselineBottomSheet, @NonNull ImageView ivInfoImage,
      @NonNull TextView tvInfoSubtitle, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.btnConfirmation = btnConfirmation;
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
  public static SettingsInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_ attributes, because the inflater has
    // nothing to create LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is left to addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.settings_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirmation;
      // Found as a plain View since the next line passes it to FilledButtonItemBinding.bind, which
      // runs before the other four views are checked.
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

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all lookups succeed.
      return new SettingsInfoBottomSheetBinding((ConstraintLayout) rootView, binding_btnConfirmation,
          ivBaselineBottomSheet, ivInfoImage, tvInfoSubtitle, tvInfoTitle);
    }
    // id holds the value assigned just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
