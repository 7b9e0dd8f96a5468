/*
 * Gives typed access to the views of the text-field bottom sheet layout, so callers reach the
 * confirm button, clear and close icons, title, label and input without repeated lookups. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both paths end in bind, which finds each child by id and hands them to the private
 * constructor. A binding is only built when every required child is found.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.android.ui.R;

public final class TextfieldBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseBottomSheetLayout;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatImageView iconClear;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final TextInputLayout tiStandard;

  @NonNull
  public final TextInputEditText tiStandardText;

  @NonNull
  public final TextView tvLabelTiStandard;

  @NonNull
  public final TextView tvTitle;

  private TextfieldBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseBottomSheetLayout, @NonNull MaterialButton btnConfirm,
      @NonNull AppCompatImageView iconClear, @NonNull ImageView ivBaselineBottomSheet,
      @NonNull ImageView ivCloseSheet, @NonNull TextInputLayout tiStandard,
      @NonNull TextInputEditText tiStandardText, @NonNull TextView tvLabelTiStandard,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseBottomSheetLayout = baseBottomSheetLayout;
    this.btnConfirm = btnConfirm;
    this.iconClear = iconClear;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.ivCloseSheet = ivCloseSheet;
    this.tiStandard = tiStandard;
    this.tiStandardText = tiStandardText;
    this.tvLabelTiStandard = tvLabelTiStandard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextfieldBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextfieldBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only for layout params, and
    // attaching is done by hand below so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.textfield_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextfieldBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the failing id. Only a full set of views returns from inside.
    missingId: {
      // The root itself serves as the sheet layout, so this field and rootView hold the same
      // object. A root of any other type fails here with ClassCastException.
      ConstraintLayout baseBottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.btn_confirm;
      // Lookups run in a fixed order. When several views are absent, only the first one in this
      // sequence is reported.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iconClear;
      AppCompatImageView iconClear = ViewBindings.findChildViewById(rootView, id);
      if (iconClear == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet;
      ImageView ivBaselineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_close_sheet;
      ImageView ivCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet == null) {
        break missingId;
      }

      id = R.id.ti_standard;
      TextInputLayout tiStandard = ViewBindings.findChildViewById(rootView, id);
      if (tiStandard == null) {
        break missingId;
      }

      id = R.id.ti_standard_text;
      TextInputEditText tiStandardText = ViewBindings.findChildViewById(rootView, id);
      if (tiStandardText == null) {
        break missingId;
      }

      id = R.id.tv_label_ti_standard;
      TextView tvLabelTiStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTiStandard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TextfieldBottomSheetBinding((ConstraintLayout) rootView, baseBottomSheetLayout,
          btnConfirm, iconClear, ivBaselineBottomSheet, ivCloseSheet, tiStandard, tiStandardText,
          tvLabelTiStandard, tvTitle);
    }
    // The name has the package:type/entry form, which makes the message point at the exact layout
    // id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
