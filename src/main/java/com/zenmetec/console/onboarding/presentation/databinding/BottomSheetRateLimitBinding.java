/*
 * Binds the rate-limit bottom sheet, whose ConstraintLayout root holds a confirm MaterialButton
 * inside a LinearLayout, a baseline image and a title and description TextView. inflate loads
 * R.layout.bottom_sheet_rate_limit and hands the root to bind, which resolves each of the five
 * views by id. Any absent view stops binding with a NullPointerException naming that resource, so
 * every public field of a returned binding is set.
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

public final class BottomSheetRateLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final TextView tvManySignInDescription;

  @NonNull
  public final TextView tvManySignInTitle;

  private BottomSheetRateLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull LinearLayout buttonLayout,
      @NonNull ImageView ivBaselineBottomSheet, @NonNull TextView tvManySignInDescription,
      @NonNull TextView tvManySignInTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.buttonLayout = buttonLayout;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.tvManySignInDescription = tvManySignInDescription;
    this.tvManySignInTitle = tvManySignInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRateLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRateLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent then adds the root
    // below and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_rate_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRateLimitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    // Lookups follow the order btn_confirm, button_layout, iv_baseline_bottom_sheet,
    // tv_many_sign_in_description, tv_many_sign_in_title, and the first one not found is the only
    // one reported.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.tv_many_sign_in_description;
      TextView tvManySignInDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvManySignInDescription == null) {
        break missingId;
      }

      id = R.id.tv_many_sign_in_title;
      TextView tvManySignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManySignInTitle == null) {
        break missingId;
      }

      // Reached only when all five views resolved; the root must be a ConstraintLayout or the cast
      // throws.
      return new BottomSheetRateLimitBinding((ConstraintLayout) rootView, btnConfirm, buttonLayout,
          ivBaselineBottomSheet, tvManySignInDescription, tvManySignInTitle);
    }
    // id keeps the failing lookup, so with btn_confirm present and button_layout absent the
    // message names button_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
